/*
 * Supplies five composable bodies behind a single three-argument g entry point, chosen by caseId.
 * Case 0 lays out an information column with an image, several text lines and two Context-driven
 * actions. Case 1 lays out a sign-in form bound to a LoginViewModel and its LoginUiState, plus an
 * optional dialog. Case 2 lays out two menu toggles and a dropdown. Every other value lays out a
 * button group over an enum's values: TimeFormat for 3, ThemeMode for 4 and WeekStart otherwise.
 * The constructor's three objects and g's receiver, composer and flag arguments are cast per case,
 * and every body returns yw2.a.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

/**
 * Composable content lambdas; {@code caseId} selects which body runs.
 */
public final class ScreenLambda implements bk0 {
    /**
     * Its type depends on caseId: an e9 image source for case 0, the LoginViewModel for 1, a pf1
     * state for 2, and the enum values array for 3 and above.
     */
    public final Object firstArg;
    /**
     * Holds the version string, the uiState delegate, the realm-menu state, or the currently
     * selected enum value, depending on caseId.
     */
    public final Object secondArg;
    /**
     * Holds a Context, the about-dialog state, the realm-menu toggle action, or the callback that
     * button clicks in the enum groups are built from.
     */
    public final Object thirdArg;
    /**
     * Selects the branch in g. The values 0 to 4 pick explicit cases, and any other byte,
     * negatives included, falls through to the WeekStart default.
     */
    public final byte caseId;

    /**
     * Stores the arguments as given with no checks, so a caseId that does not match the argument
     * types only fails as a ClassCastException when g casts them.
     */
    public ScreenLambda(Object first, Object second, Object third, byte b) {
        this.caseId = b;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        byte caseId = this.caseId;
        vw updateFn = o11.T;
        qc1 modifierImpl = qc1.a;
        yw2 unit = yw2.a;
        // Sentinel compared against values read back through composer.K(). A match means nothing
        // is stored yet, so a new object is built and passed to f0.
        om empty = ew.a;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (caseId) {
            case 0: {
                e9 painter = (e9) first;
                String version = (String) second;
                Context context = (Context) third;
                gp1 colScope = (gp1) receiver;
                tk0 composer = (tk0) composerArg;
                int intValue = (Integer) changedArg;
                // Throws NullPointerException on a null receiver before any composer call is made.
                colScope.getClass();
                // When bits 2 and 4 of the flags are both clear, one of them is filled in from
                // composer.f(colScope): 4 if it returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(colScope) ? 4 : 2;
                }
                int changed = intValue;
                // The body runs only if N returns true. N's second argument is false exactly when
                // bits 2 and 16 are set and bit 1 is clear: changed 18 gives 18 & 19 == 18, while
                // changed 20 gives 16. When N returns false, Q is called instead.
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    tc1 aboutModifier = l20.E(sd2.b, colScope);
                    WeakHashMap weakHashMap = t13.w;
                    kc firstInsets = e41.p(composer).e;
                    kc secondInsets = e41.p(composer).b;
                    vw2 combinedInsets = new vw2(firstInsets, secondInsets);
                    // Builds the column modifier in layers: l20.E on sd2.b and the scope, then
                    // tk.M with a t51 around the inset pair from e41.p, then ev2.W with
                    // ev2.Q(composer), and finally l20.G with 24 and 16.
                    tc1 paddedModifier = l20.G(ev2.W(tk.M(aboutModifier, new t51(combinedInsets, 15)), ev2.Q(composer), true), 24.0F, 16.0F);
                    at policy = r43.r(0, composer);
                    // Hash of composer.T, stored later through d5.G.
                    int hashCode = Long.hashCode(composer.T);
                    hs1 locals = composer.l();
                    tc1 materialized = tx1.W(composer, paddedModifier);
                    yv.b.getClass();
                    // Cases 0, 1 and 2 repeat this sequence around a layout node: Y, then
                    // k(updateFn) when S is true or i0 otherwise, then H with the policy, locals
                    // and hash, then E, then H with the materialized modifier, and finally a
                    // closing p(true) after the children.
                    composer.Y();
                    if (composer.S) {
                        composer.k(updateFn);
                    } else {
                        composer.i0();
                    }
                    t61.H(d5.F, composer, policy);
                    t61.H(d5.E, composer, locals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    t61.H(d5.G, composer, valueOf);
                    t61.E(composer);
                    t61.H(d5.D, composer, materialized);
                    tc1 imageModifier = sd2.f(modifierImpl, 96);
                    // The uj is rebuilt only when composer.f reports a changed painter or nothing
                    // is stored yet; otherwise the stored one is drawn again.
                    boolean painterChanged = composer.f(painter);
                    Object cachedPainter = composer.K();
                    // As an example of the size packed below, a 3 by 5 bitmap gives (3L << 32) |
                    // 5, which is 0x0000000300000005. The mask 4294967295L keeps only the low 32
                    // bits of the height.
                    if (painterChanged || cachedPainter == empty) {
                        // Bitmap width in the high 32 bits, height in the low 32 bits.
                        uj bitmapPainter = new uj(painter, ((long) painter.a.getWidth() << 32) | (painter.a.getHeight() & 4294967295L));
                        cachedPainter = bitmapPainter;
                        // g is set on the new uj before f0 stores it, so the stored instance
                        // already carries the flag.
                        bitmapPainter.g = true;
                        composer.f0(cachedPainter);
                    }
                    ma1.e((uj) cachedPainter, imageModifier, d5.j, xy.a, composer, 440);
                    n41.c(composer, sd2.c(modifierImpl, 16));
                    la0 typographyLocal = qv2.a;
                    // The title line uses typography style f from the nv2 read through qv2.a; the
                    // later body lines use style k.
                    eo2.b("Tickdroid", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((nv2) composer.j(typographyLocal)).f, composer, 6, 0, 131070);
                    // The version line and its 4-unit gap appear only for a non-empty version.
                    // Each branch opens its own V key and closes with p(false), so both paths
                    // issue one matching pair.
                    if (version.length() > 0) {
                        composer.V(1567548406);
                        n41.c(composer, sd2.c(modifierImpl, 4));
                        eo2.b("Version ".concat(version), null, ((qs) composer.j(ss.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, ((nv2) composer.j(typographyLocal)).k, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.V(1567826135);
                        composer.p(false);
                    }
                    n41.c(composer, sd2.c(modifierImpl, 16));
                    eo2.b("Tickdroid is a companion app to Tickbuddy, a daily habit tracker for Nextcloud.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((nv2) composer.j(typographyLocal)).k, composer, 6, 0, 131070);
                    n41.c(composer, sd2.c(modifierImpl, 24));
                    eo2.b("© 2026 Jane Doe", null, ((qs) composer.j(ss.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, ((nv2) composer.j(typographyLocal)).k, composer, 6, 0, 131066);
                    n41.c(composer, sd2.c(modifierImpl, 8));
                    // Derives the link style from typography style k, replacing its color with
                    // field a of the scheme read through ss.a.
                    vo2 linkStyle = vo2.a(((nv2) composer.j(typographyLocal)).k, ((qs) composer.j(ss.a)).a, 0L, null, null, 0L, 0L, null, 16773118);
                    // The license-text click action is a ContextLambda with byte 0. It is rebuilt
                    // only when composer.h reports a changed Context or nothing is stored.
                    boolean contextChanged = composer.h(context);
                    Object licenseAction = composer.K();
                    if (contextChanged || licenseAction == empty) {
                        licenseAction = new ContextLambda(context, (byte) 0);
                        composer.f0(licenseAction);
                    }
                    // The action is attached through ev2.o on the bare modifier, then l20.H adds 4
                    // of padding before the text is drawn.
                    eo2.b("Licensed under GPL-3.0", l20.H(ev2.o(modifierImpl, false, null, (lj0) licenseAction, 15), 0.0f, 4, 1), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, linkStyle, composer, 6, 0, 131068);
                    n41.c(composer, sd2.c(modifierImpl, 32));
                    boolean contextChanged2 = composer.h(context);
                    Object buttonAction = composer.K();
                    // Same reuse rule as above, with byte 1 for the button's action.
                    if (contextChanged2 || buttonAction == empty) {
                        buttonAction = new ContextLambda(context, (byte) 1);
                        composer.f0(buttonAction);
                    }
                    // The button's width modifier comes from sd2.j with 480 combined with sd2.a,
                    // and r7.f supplies its content.
                    y32.h((lj0) buttonAction, sd2.j(modifierImpl, 480).c(sd2.a), false, null, null, null, null, r7.f, composer, 805306368, 508);
                    // Closes the column node opened with Y.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                LoginViewModel viewModel = (LoginViewModel) first;
                wf2 uiState$delegate = (wf2) second;
                pf1 showAboutDialog = (pf1) third;
                gp1 colScope = (gp1) receiver;
                tk0 composer = (tk0) composerArg;
                int intValue = (Integer) changedArg;
                colScope.getClass();
                if ((intValue & 6) == 0) {
                    // Same flag fill as in case 0 with the condition inverted: 2 when f returns
                    // false, 4 when it returns true.
                    intValue |= !composer.f(colScope) ? 2 : 4;
                }
                int changed = intValue;
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    tc1 loginModifier = l20.E(sd2.b, colScope);
                    WeakHashMap weakHashMap = t13.w;
                    kc firstInsets = e41.p(composer).e;
                    kc secondInsets = e41.p(composer).b;
                    vw2 combinedInsets = new vw2(firstInsets, secondInsets);
                    // Unlike case 0, the 24 horizontal padding from l20.H is applied before the
                    // scroll step, and the whole chain is wrapped by lm.J.
                    tc1 paddedModifier = lm.J(ev2.W(l20.H(tk.M(loginModifier, new t51(combinedInsets, 15)), 24.0F, 0.0F, 2), ev2.Q(composer), true));
                    at policy = r43.r(0, composer);
                    int hashCode = Long.hashCode(composer.T);
                    hs1 locals = composer.l();
                    tc1 materialized = tx1.W(composer, paddedModifier);
                    yv.b.getClass();
                    composer.Y();
                    if (composer.S) {
                        composer.k(updateFn);
                    } else {
                        composer.i0();
                    }
                    t61.H(d5.F, composer, policy);
                    t61.H(d5.E, composer, locals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    t61.H(d5.G, composer, valueOf);
                    t61.E(composer);
                    t61.H(d5.D, composer, materialized);
                    // Each field reads its own value from the current LoginUiState through the
                    // delegate, so every getValue call sees the state at that point in the body.
                    String serverUrl = ((LoginUiState) uiState$delegate.getValue()).serverUrl;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object serverUrlCallback = composer.K();
                    // The callback forwards text to viewModel.onServerUrlChange and is rebuilt
                    // only when composer.h reports a different viewModel or nothing is stored. The
                    // login, app-password and sign-in callbacks below follow the same pattern.
                    if (viewModelChanged || serverUrlCallback == empty) {
                        serverUrlCallback = new SingleArgMethodRefLambda(1, viewModel, LoginViewModel.class, "onServerUrlChange", "onServerUrlChange(Ljava/lang/String;)V", 0, (byte) 1);
                        composer.f0(serverUrlCallback);
                    }
                    lk0 onServerUrlChange = (lk0) serverUrlCallback;
                    // The server-URL field uses options pz0(5, 123) and the password field uses
                    // pz0(7, 123); the login field passes none.
                    pz0 keyboardOptions = new pz0(5, 123);
                    tc1 serverUrlModifier = sd2.j(modifierImpl, 480).c(sd2.a);
                    e41.f(serverUrl, (wj0) onServerUrlChange, serverUrlModifier, false, null, l20.g, l20.h, null, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14155776, 12779520, 8224568);
                    n41.c(composer, sd2.c(modifierImpl, 8));
                    String login = ((LoginUiState) uiState$delegate.getValue()).login;
                    boolean viewModelChanged2 = composer.h(viewModel);
                    Object loginCallback = composer.K();
                    if (viewModelChanged2 || loginCallback == empty) {
                        loginCallback = new SingleArgMethodRefLambda(1, viewModel, LoginViewModel.class, "onLoginChange", "onLoginChange(Ljava/lang/String;)V", 0, (byte) 2);
                        composer.f0(loginCallback);
                    }
                    lk0 onLoginChange = (lk0) loginCallback;
                    tc1 loginFieldModifier = sd2.j(modifierImpl, 480).c(sd2.a);
                    e41.f(login, (wj0) onLoginChange, loginFieldModifier, false, null, l20.i, null, null, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                    n41.c(composer, sd2.c(modifierImpl, 8));
                    // The visibility flag has no input key. It is created once as r81.x(false)
                    // when nothing is stored and reused on every later run of this body.
                    Object passwordVisibleState = composer.K();
                    if (passwordVisibleState == empty) {
                        passwordVisibleState = r81.x(Boolean.FALSE);
                        composer.f0(passwordVisibleState);
                    }
                    pf1 passwordVisible = (pf1) passwordVisibleState;
                    String appPassword = ((LoginUiState) uiState$delegate.getValue()).appPassword;
                    boolean viewModelChanged3 = composer.h(viewModel);
                    Object passwordCallback = composer.K();
                    if (viewModelChanged3 || passwordCallback == empty) {
                        passwordCallback = new SingleArgMethodRefLambda(1, viewModel, LoginViewModel.class, "onAppPasswordChange", "onAppPasswordChange(Ljava/lang/String;)V", 0, (byte) 3);
                        composer.f0(passwordCallback);
                    }
                    lk0 onAppPasswordChange = (lk0) passwordCallback;
                    // Uses zi1.C while the flag reads true; otherwise a new ar1 is built on each
                    // run.
                    i03 visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? zi1.C : new ar1();
                    pz0 keyboardOptions2 = new pz0(7, 123);
                    tc1 passwordFieldModifier = sd2.j(modifierImpl, 480).c(sd2.a);
                    // The password field also gets a trailing content lambda built from the
                    // visibility flag, a StateContentLambda with byte 3.
                    e41.f(appPassword, (wj0) onAppPasswordChange, passwordFieldModifier, false, null, l20.j, null, lm.S(-245761101, new StateContentLambda(passwordVisible, (byte) 3), composer), visualTransformation, keyboardOptions2, null, true, 0, 0, null, null, composer, 806879232, 12779520, 8207800);
                    n41.c(composer, sd2.c(modifierImpl, 16));
                    boolean viewModelChanged4 = composer.h(viewModel);
                    Object signInCallback = composer.K();
                    if (viewModelChanged4 || signInCallback == empty) {
                        // signIn takes no arguments, so a NoArgMethodRefLambda is used instead of
                        // the single-argument form.
                        signInCallback = new NoArgMethodRefLambda(0, viewModel, LoginViewModel.class, "signIn", "", 0, (byte) 2);
                        composer.f0(signInCallback);
                    }
                    lk0 onSignIn = (lk0) signInCallback;
                    // The button is disabled while isLoading is true, and its content is a
                    // UiStateContentLambda over the same delegate.
                    boolean enabled = !((LoginUiState) uiState$delegate.getValue()).isLoading;
                    tc1 buttonModifier = sd2.j(modifierImpl, 480).c(sd2.a);
                    y32.a((lj0) onSignIn, buttonModifier, enabled, null, null, null, null, null, lm.S(1487188690, new UiStateContentLambda(uiState$delegate, (byte) 1), composer), composer, 805306368, 504);
                    String errorMessage = ((LoginUiState) uiState$delegate.getValue()).errorMessage;
                    // A null error message adds neither gap nor text. Otherwise a 12-unit gap and
                    // the message in color w are added, and each branch keeps its own V key.
                    if (errorMessage == null) {
                        composer.V(-898548725);
                        composer.p(false);
                    } else {
                        composer.V(-898548724);
                        n41.c(composer, sd2.c(modifierImpl, 12));
                        eo2.b(errorMessage, null, ((qs) composer.j(ss.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.p(false);
                    }
                    // Closes the column before the dialog check, so the dialog is emitted outside
                    // the column node.
                    composer.p(true);
                    // The dialog is shown while showAboutDialog is true. Its action is a
                    // StateLambda with byte 3 on that same state, built once and then reused.
                    if (((Boolean) showAboutDialog.getValue()).booleanValue()) {
                        composer.V(-130288313);
                        Object dismissCallback = composer.K();
                        if (dismissCallback == empty) {
                            dismissCallback = new StateLambda(showAboutDialog, (byte) 3);
                            composer.f0(dismissCallback);
                        }
                        lm.j((lj0) dismissCallback, composer, 6);
                        composer.p(false);
                    } else {
                        composer.V(-130223926);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                pf1 isSyncMenuExpanded = (pf1) first;
                pf1 isRealmMenuExpanded = (pf1) second;
                lj0 onToggleRealmMenu = (lj0) third;
                q42 Scaffold = (q42) receiver;
                tk0 composer = (tk0) composerArg;
                int intValue = (Integer) changedArg;
                Scaffold.getClass();
                // The flags are used unmodified here. N's second argument is false only when bit
                // 16 is set and bit 1 is clear: 16 & 17 == 16, while 17 gives 17.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    Object syncToggle = composer.K();
                    // The sync-menu toggle is a StateLambda with byte 4, built once and passed to
                    // r43.d together with l20.d.
                    if (syncToggle == empty) {
                        syncToggle = new StateLambda(isSyncMenuExpanded, (byte) 4);
                        composer.f0(syncToggle);
                    }
                    r43.d(1572870, l20.d, (lj0) syncToggle, composer, null, null, null, false);
                    // This box node wraps the realm toggle and its dropdown, using yk.c(d5.f,
                    // false) as its policy and the bare modifier.
                    ta1 boxPolicy = yk.c(d5.f, false);
                    int hashCode = Long.hashCode(composer.T);
                    hs1 locals = composer.l();
                    tc1 materialized = tx1.W(composer, modifierImpl);
                    yv.b.getClass();
                    composer.Y();
                    if (composer.S) {
                        composer.k(updateFn);
                    } else {
                        composer.i0();
                    }
                    t61.H(d5.F, composer, boxPolicy);
                    t61.H(d5.E, composer, locals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    t61.H(d5.G, composer, valueOf);
                    t61.E(composer);
                    t61.H(d5.D, composer, materialized);
                    Object realmToggle = composer.K();
                    if (realmToggle == empty) {
                        realmToggle = new StateLambda(isRealmMenuExpanded, (byte) 5);
                        composer.f0(realmToggle);
                    }
                    r43.d(1572870, l20.e, (lj0) realmToggle, composer, null, null, null, false);
                    // The dropdown's open flag is read from isRealmMenuExpanded on each run. Its
                    // action argument is a StateLambda with byte 1, separate from the toggle's
                    // byte 5.
                    boolean booleanValue = ((Boolean) isRealmMenuExpanded.getValue()).booleanValue();
                    Object realmMenuAction = composer.K();
                    if (realmMenuAction == empty) {
                        realmMenuAction = new StateLambda(isRealmMenuExpanded, (byte) 1);
                        composer.f0(realmMenuAction);
                    }
                    // The menu content receives both onToggleRealmMenu and the expanded state
                    // through an ActionStateContentLambda with byte 2.
                    y9.a(booleanValue, (lj0) realmMenuAction, null, 0L, null, null, null, 0L, 0.0f, lm.S(1278492047, new ActionStateContentLambda(onToggleRealmMenu, isRealmMenuExpanded, (byte) 2), composer), composer, 48);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                TimeFormat[] values = (TimeFormat[]) first;
                TimeFormat currentTimeFormat = (TimeFormat) second;
                wj0 onTimeFormatChange = (wj0) third;
                kd2 ButtonGroup = (kd2) receiver;
                tk0 composer = (tk0) composerArg;
                int intValue = (Integer) changedArg;
                ButtonGroup.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(ButtonGroup) ? 4 : 2;
                }
                int changed = intValue;
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    // index counts positions from 0, so u82.c learns where each button sits among
                    // values.length. With three values the calls get (0, 3), (1, 3) and (2, 3).
                    int index = 0;
                    for (TimeFormat option : values) {
                        int nextIndex = index + 1;
                        // Reference comparison marks the button of the current value, which works
                        // because each enum constant exists once.
                        boolean selected = currentTimeFormat == option;
                        // Uses | rather than ||, so both f and d are called on every pass; with ||
                        // the d call would be skipped whenever f returned true. The click lambda
                        // is rebuilt when either one reports a change.
                        boolean inputsChanged = composer.f(onTimeFormatChange) | composer.d(option.ordinal());
                        Object cachedClick = composer.K();
                        if (inputsChanged || cachedClick == empty) {
                            // Built from the callback and this option with byte 4; the ThemeMode
                            // case uses 6 and the WeekStart case uses 5.
                            cachedClick = new CallbackValueLambda(onTimeFormatChange, option, (byte) 4);
                            composer.f0(cachedClick);
                        }
                        lj0 onClick = (lj0) cachedClick;
                        u82 manager = u82.a;
                        // changed & 14 forwards only bits 2, 4 and 8, which hold the receiver flag
                        // filled in above, so 20 becomes 4. The label lambda wraps the option with
                        // byte 24.
                        r81.a(ButtonGroup, selected, onClick, u82.c(index, values.length, composer), null, false, null, null, null, null, lm.S(-265438457, new ValueContentLambda(option, (byte) 24), composer), composer, changed & 14);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                ThemeMode[] values = (ThemeMode[]) first;
                ThemeMode currentThemeMode = (ThemeMode) second;
                wj0 onThemeModeChange = (wj0) third;
                kd2 ButtonGroup = (kd2) receiver;
                tk0 composer = (tk0) composerArg;
                int intValue = (Integer) changedArg;
                ButtonGroup.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(ButtonGroup) ? 4 : 2;
                }
                int changed = intValue;
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    int index = 0;
                    for (ThemeMode option : values) {
                        int nextIndex = index + 1;
                        boolean selected = currentThemeMode == option;
                        // Same loop as case 3, here over ThemeMode with click byte 6 and label
                        // byte 27.
                        boolean inputsChanged = composer.f(onThemeModeChange) | composer.d(option.ordinal());
                        Object cachedClick = composer.K();
                        if (inputsChanged || cachedClick == empty) {
                            cachedClick = new CallbackValueLambda(onThemeModeChange, option, (byte) 6);
                            composer.f0(cachedClick);
                        }
                        lj0 onClick = (lj0) cachedClick;
                        u82 manager = u82.a;
                        r81.a(ButtonGroup, selected, onClick, u82.c(index, values.length, composer), null, false, null, null, null, null, lm.S(2011935332, new ValueContentLambda(option, (byte) 27), composer), composer, changed & 14);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                // Runs for caseId 5 and every byte not matched above, looping over WeekStart
                // values with click byte 5 and label byte 26.
                WeekStart[] values = (WeekStart[]) first;
                WeekStart currentWeekStart = (WeekStart) second;
                wj0 onWeekStartChange = (wj0) third;
                kd2 ButtonGroup = (kd2) receiver;
                tk0 composer = (tk0) composerArg;
                int intValue = (Integer) changedArg;
                ButtonGroup.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(ButtonGroup) ? 4 : 2;
                }
                int changed = intValue;
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    int index = 0;
                    for (WeekStart option : values) {
                        int nextIndex = index + 1;
                        boolean selected = currentWeekStart == option;
                        boolean inputsChanged = composer.f(onWeekStartChange) | composer.d(option.ordinal());
                        Object cachedClick = composer.K();
                        if (inputsChanged || cachedClick == empty) {
                            cachedClick = new CallbackValueLambda(onWeekStartChange, option, (byte) 5);
                            composer.f0(cachedClick);
                        }
                        lj0 onClick = (lj0) cachedClick;
                        u82 manager = u82.a;
                        r81.a(ButtonGroup, selected, onClick, u82.c(index, values.length, composer), null, false, null, null, null, null, lm.S(1462465926, new ValueContentLambda(option, (byte) 26), composer), composer, changed & 14);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
