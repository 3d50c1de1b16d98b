package b.b.b.b.a.u;

/** Stand-in for the AdMob initialisation listener. */
public interface c_2 {
}
