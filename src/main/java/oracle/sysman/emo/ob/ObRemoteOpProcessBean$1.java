package oracle.sysman.emo.ob;

/** Anonymous inner-class */ /* synthetic */ class ObRemoteOpProcessBean$1 {}
