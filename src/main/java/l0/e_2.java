package l0;

/** The splash screen's keep-on-screen condition as the app's listeners implement it: [e] true while it stays. */
public interface e_2 {
    boolean e();
}
