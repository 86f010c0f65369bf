package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
  * Messages file for profiles. German version.
  */
public class ProfileMsg_de extends ListResourceBundle
{
    /**
      * Get contents of resources.
      *
      * @return contents of bundle
      */
    public Object[][] getContents() { return contents; }


    //----------------------------------------------------------------------
    // Static data
    //----------------------------------------------------------------------
    static final Object[][] contents =
    {
        {"GENERAL", "Allgemein"},
        {"PASSWORD", "Kennwort"},
        {"CREATE_PROFILE", "Profil erstellen"},
        {"EDIT_PROFILE", "Profil bearbeiten: {0}"},
        {"DETAILS", "Details"},
        {"DATABASE_SERVICES", "Datenbank-Services"},
        {"HISTORY", "Historie"},
        {"COMPLEXITY", "Komplexität"},
        {"FAILED_LOGIN", "Anmeldung nicht erfolgreich"},
        {"CPU_SESS", "CPU/Session (Sek/100)"},
        {"CPU_CALL", "CPU/Aufruf (Sek/100)"},
        {"CONNECT_TIME", "Verbindungsdauer (Minuten)"},
        {"IDLE_TIME", "Leerlaufzeit (Minuten)"},
        {"CONCUR_SESS", "Gleichzeitige Sessions (pro Benutzer)"},
        {"READS_SESS", "Lesezugriffe/Session (Blöcke)"},
        {"READS_CALL", "Lesezugriffe/Aufruf (Blöcke)"},
        {"PRIVATE_SGA", "Private SGA (KB)"},
        {"COMP_LIMIT", "Zusammengesetzte Grenze (Diensteinheiten)"},
        {"EXPIRE_DAYS", "Ablauf in (Tagen)"},
        {"LOCK_DAYS", "Sperre (Tage nach Ablauf)"},
        {"NUM_PASSWORDS", "Anzahl von zu behaltenden Kennwörtern"},
        {"KEEP_DAYS", "Anzahl von Tagen für Beibehaltung"},
        {"COMPL_FUNCT", "Komplexitätsfunktion"},
        {"LOCK_AFTER", "Anzahl von nicht erfolgreichen Anmeldeversuchen, nach denen Sperre erfolgt"},
        {"LOCK_FOR", "Anzahl von Tagen, während denen die Sperre besteht"},
        {"NAME_ERROR", "Ein Profilname muss angegeben werden."},
        {"PASSWORD_REUSE_MAX_NOT_UNLIMITED_ERROR", "Wenn die Anzahl von Tagen zur Beibehaltung von Kennwörtern auf einen ganzzahligen Wert festgelegt ist, muss die Anzahl von zu behaltenden Kennwörtern auf UNLIMITED festgelegt werden."},
        {"PASSWORD_REUSE_TIME_NOT_UNLIMITED_ERROR", "Wenn die Anzahl von zu behaltenden Kennwörtern auf einen ganzzahligen Wert festgelegt ist, muss die Anzahl von Tagen für die Beibehaltung auf UNLIMITED festgelegt werden. "},
        {"PROFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Profil Allgemein"},
        {"PROFILE_PASSWORD_TITLE", "Oracle Enterprise Manager - Profil Kennwort"},
        {"PROFILE_VIEW_TITLE", "Oracle Enterprise Manager - Profil Ansicht"},
        {"SQL_ERROR", "SQL-Fehler"},

    };
}
