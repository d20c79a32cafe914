INSERT INTO tracks (name, type, sortOrder) VALUES ('Water', 'yesno', 1);
INSERT INTO tracks (name, type, sortOrder) VALUES ('Push-ups', 'counter', 0);
INSERT INTO tracks (name, type, sortOrder) VALUES ('Mood', 'scale', 2);
INSERT INTO ticks (trackLocalId, date, value) VALUES (1, date('now', 'localtime'), 1);
INSERT INTO ticks (trackLocalId, date, value) VALUES (2, date('now', 'localtime'), 12);
