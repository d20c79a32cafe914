/*
 * Implements one-argument actions on a g00 text node, chosen by caseId. The four actions apply
 * autofilled text, add the node's layout field to a list, set text from an ie value, and insert
 * text at the selection. Cases 0 and 2 hand a String to g00.P0 together with node.x. Case 3 either
 * runs the input-session path through the js0 processor or splices the text itself and sends a new
 * tn2 to node.w.v. Each call returns a Boolean, which is false only when case 1 finds no layout or
 * case 3 finds node.x false.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

/**
 * Text field actions; {@code caseId} selects which one runs.
 */
public final class TextFieldActions implements wj0 {
    /**
     * Node that every action reads; its w field holds the state used by all four cases.
     */
    public final g00 owner;
    /**
     * 0 applies autofill, 1 looks up the layout, 2 sets the text, and any other value takes the
     * insert path.
     */
    public final byte caseId;

    public TextFieldActions(g00 textState, byte b) {
        this.caseId = b;
        this.owner = textState;
    }

    /**
     * Fixes caseId at 3, which selects the insert path in k.
     */
    public TextFieldActions(g00 owner, ia2 ignored) {
        this.caseId = (byte) 3;
        this.owner = owner;
    }

    @Override
    public final Object k(Object arg) {
        CharSequence replaced = null;
        byte b = this.caseId;
        boolean handled = true;
        g00 node = this.owner;
        switch (b) {
            case 0:
                x8 event = (x8) arg;
                // Sets the t and s values of the state to true before the new text is applied.
                node.w.t.setValue(Boolean.TRUE);
                node.w.s.setValue(Boolean.TRUE);
                u41 state = node.w;
                AutofillValue autofillValue = event.a;
                // Takes the text only when the AutofillValue holds text; getTextValue returns a
                // CharSequence, which is then cast to String.
                Object textValue = autofillValue.isText() ? autofillValue.getTextValue() : null;
                textValue.getClass();
                String str = (String) textValue;
                g00.P0(state, str, node.x);
                return Boolean.TRUE;
            case 1:
                List points = (List) arg;
                // Adds layout.a to the caller's list when node.w.d() is non-null; otherwise it
                // returns false and leaves the list unchanged.
                if (node.w.d() != null) {
                    io2 layout = node.w.d();
                    layout.getClass();
                    points.add(layout.a);
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 2:
                ie text = (ie) arg;
                g00.P0(node.w, text.f, node.x);
                return Boolean.TRUE;
            default:
                ie inserted = (ie) arg;
                // Insertion is refused with false when node.x is false.
                if (!node.x) {
                    handled = false;
                } else {
                    bo2 inputSession = node.w.e;
                    // With an input session present, the edit goes through processor.u with two
                    // filters, a df0 and an ot wrapping the inserted text. The resulting tn2 is
                    // sent to both the session and valueSink.
                    if (inputSession != null) {
                        List filters = ma1.F(new bb0[]{new df0(), new ot(inserted, 1)});
                        u41 fieldState = node.w;
                        js0 processor = fieldState.d;
                        rz valueSink = fieldState.v;
                        tn2 newValue = processor.u(filters);
                        inputSession.a(null, newValue);
                        valueSink.k(newValue);
                    } else {
                        // Replaces the selected range with the inserted text and puts the cursor after it.
                        tn2 currentValue = node.v;
                        CharSequence currentText = currentValue.a.f;
                        long selection = currentValue.b;
                        int minIndex = oo2.c;
                        // The selection packs one end in the high 32 bits and the other in the low
                        // 32, and min and max order them. A selection stored as 7 then 3 becomes
                        // start 3, end 7.
                        int start = Math.min((int) (selection >> 32), (int) (selection & 4294967295L));
                        int end = Math.max((int) (selection >> 32), (int) (selection & 4294967295L));
                        currentText.getClass();
                        inserted.getClass();
                        if (end >= start) {
                            StringBuilder sb = new StringBuilder();
                            replaced = sb;
                            sb.append(currentText, 0, start);
                            sb.append(inserted);
                            sb.append(currentText, end, currentText.length());
                        } else {
                            c.h(tn1.j("End index (", end, ") is less than start index (", start, ")."));
                        }
                        String string = replaced.toString();
                        int selectionStart = start;
                        // For example, text "hello world" with selection 3..7 and inserted "ab"
                        // becomes "hel" + "ab" + "orld", and the cursor collapses at 3 + 2 = 5.
                        int newCursorPosition = selectionStart + inserted.f.length();
                        // The new tn2 carries the spliced string, a selection from t61.e with both
                        // ends equal, and the constant 4.
                        node.w.v.k(new tn2(string, t61.e(newCursorPosition, newCursorPosition), 4));
                    }
                }
                return Boolean.valueOf(handled);
        }
    }
}
