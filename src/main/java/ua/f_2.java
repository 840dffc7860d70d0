package ua;

/** Told when a step has finished ([a]): the onboarding question typed out, in CallbackDispatcher. */
public interface f_2 {
    void a();
}
