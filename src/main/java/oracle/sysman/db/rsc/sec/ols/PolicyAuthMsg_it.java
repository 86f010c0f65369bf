/*
 * Supplies the Italian text for the screens that grant label security policy authorizations to
 * users and program units: titles, instructions, tooltips, privilege descriptions and validation
 * messages. The class is a ListResourceBundle, so callers never use it directly. They ask
 * ResourceBundle for the base name with an Italian locale, and strings are then fetched by key
 * from the table below.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what makes ResourceBundle pick this class for Italian locales. For a locale
 * such as it_CH with no more specific class, lookup falls back to this one. Any key missing here
 * is then looked up in the parent bundle that ResourceBundle attaches.
 */
public class PolicyAuthMsg_it extends ListResourceBundle {
  /**
   * Each row is a {key, value} pair. The keys must match those used by the other language bundles
   * for the same base name, or lookups for this locale fall through to the parent. SUCCESS_ADD_OBJ
   * holds MessageFormat placeholders, so a caller passing, say, "2" and "utenti" gets "Aggiunta di
   * 2 utenti riuscita". ALLOW_USER_TO and ALLOW_PROG_UNIT_TO end in a space so that text placed
   * right after them reads as one phrase. A null key or value here makes ListResourceBundle throw
   * a NullPointerException when it builds its lookup table.
   */
  static final Object[][] contents = {
		{"AUTHORIZATION",            "Autorizzazione"},
		{"USERS",                    "Utenti"},
		{"USERS_SEARCH_TIP",         "Specificare un utente per filtrare i dati visualizzati nel set di risultati."},
		{"PROG_UNITS_SEARCH_TIP",    "Specificare una program unit per filtrare i dati visualizzati nel set di risultati."},
		{"DB_USERS",                 "Utenti database"},
		{"NON_DB_USERS",             "Utenti non database"},
		{"DB_USERS_INSTR",           "Specificare gli utenti di database a cui concedere autorizzazioni per i criteri"},
		{"NON_DB_USERS_INSTR",       "Specificare gli utenti non di database a cui concedere autorizzazioni per i criteri"},
		{"ADD5ROWS",                 "Aggiungi 5 righe"},
		{"REVIEW",                   "Revisione"},
		{"WRITE",                    "Scrivi"},
		{"DEFAULT",                  "Predefinito"},
		{"ROW",                      "Riga"},
		{"AUTH_TYPES",               "Tipi di autorizzazione"},
		{"LABEL_COMP_GRPS",          "Livelli, compartimenti e gruppi"},
		{"AUDIT",                    "Audit"},
		{"AUTH_TYPE_INSTR",          "Selezionare uno dei seguenti tipi di autorizzazione per l'utente"},
		{"GRANT_PRIVS_ONLY",         "Concedi solo privilegi"},
		{"GRANT_COMPS_ONLY",         "Concedi solo livelli, compartimenti e gruppi"},
		{"GRANT_PRIVS_COMPS",        "Concedi privilegi, livelli, compartimenti e gruppi"},
		{"GRANT_PRIVS_ONLY_TIP",     "Verranno saltati i passi per l'assegnazione di livelli, compartimenti e gruppi"},
		{"GRANT_COMPS_ONLY_TIP",     "Verrà saltato il passo di assegnazione dei privilegi"},
		{"PRIVS_INSTR",              "I privilegi dei criteri consentono a un utente o a una program unit memorizzata di ignorare alcuni aspetti del criterio di controllo dell'accesso basato su etichette. Inoltre, l'amministratore può autorizzare l'utente o la program unit a eseguire azioni specifiche. Ad esempio un utente può assumere le autorizzazioni di un altro utente. Selezionare uno o più privilegi specifici dei criteri da concedere a questo utente."},
		{"ALLOW_USER_TO",            "Consenti all'utente di "},
		{"ALLOW_PROG_UNIT_TO",       "Consenti alla program unit di "},
		{"PROG_UNIT_PRIV_INSTR",     "Selezionare uno o più privilegi specifici del criterio da concedere a questa program unit."},
		{"PRIVS_PROFILE_ACCESS",     "Assumere il profilo di un altro utente mediante set_access_profile (PROFILE_ACCESS)"},
		{"PRIVS_FULL",               "Ignorare tutti i controlli di Label Security (FULL)"},
		{"PRIVS_READ",               "Accedere in lettura a tutti i dati protetti dal criterio (READ)"},
		{"PRIVS_WRITEUP",            "Aumentare il livello di riservatezza dei dati in una tabella (WRITEUP)"},
		{"PRIVS_WRITEDOWN",          "Diminuire il livello di riservatezza dei dati in una tabella (WRITEDOWN)"},
		{"PRIVS_WRITEACCROSS",       "Modificare i compartimenti e i gruppi di dati in una tabella (WRITEACROSS)"},
		{"PRIVS_COMPACCESS",         "Ignorare i controlli di Label Security basati su compartimenti (COMPACCESS)"},
		{"LEVELS_INSTR",             "Se si assegnano autorizzazioni di etichetta a un utente, il componente dei livelli è obbligatorio."},
		{"MAX_LEVEL",                "Livello massimo"},
		{"MIN_LEVEL",                "Livello minimo"},
		{"DEF_LEVEL",                "Livello predefinito"},
		{"ROW_LEVEL",                "Livello riga"},
		{"MAX_LEVEL_TIP",            "il livello più alto per l'accesso in lettura e scrittura"},
		{"MIN_LEVEL_TIP",            "il livello più basso per l'accesso in scrittura"},
		{"DEF_LEVEL_TIP",            "livello predefinito quando un utente esegue il login. Uguale o maggiore del livello minimo e uguale o minore del livello massimo."},
		{"ROW_LEVEL_TIP",            "livello assegnato alla riga quando l'utente scrive sulla tabella"},
		{"COMPARTMENTS_INSTR",       "Specificare zero o più compartimenti da assegnare all'utente."},
		{"GROUPS_INSTR",             "Specificare zero o più gruppi da assegnare all'utente."},
		{"AUDIT_INSTR",              "Se si abilita l'audit per un task amministrativo di un criterio, ogni volta che si esegue questa operazione sul criterio le informazioni corrispondenti verranno registrate nell'audit trail di sicurezza dell'etichetta. Se l'audit del database è disabilitato, non verrà generato nessun record di audit di Oracle Label Security."},
		{"PROG_UNIT",                "Program unit"},
		{"USER",                     "Utente"},
		{"SELECT_COMP",              "Seleziona compartimento"},
		{"SELECT_GROUP",             "Seleziona gruppo"},
		{"NON_DB_USERS_SUMMARY",     "Questa tabella mostra una lista di utenti non di database."},
		{"AUDIT_OPTIONS_SUMMARY",    "Questa tabella mostra la lista delle opzioni di audit"},
		{"ADD_USERS",				 "Aggiungi utenti"},
		{"SUCCESS_ADD_OBJ",			 "Aggiunta di {0} {1} riuscita"},
		{"NO_USERS_SELECT",          "Specificare almeno un utente"},
		{"PROG_UNIT_NAME_FORMAT",    "Il nome program unit deve avere il formato schema.nome"},
		{"NO_PRIVS_SPECIFIED",       "Specifica privilegi"},
		{"NO_PRIVS_COMPS_SPECIFIED", "Specificare privilegi o livelli, compartimenti e gruppi"},
		{"FEW_LEVELS_NOT_SPECIFIED",    "Specifica tutti i livelli"}
  };
  /**
   * ListResourceBundle calls this when it first needs a value and copies the pairs into its own
   * lookup map. Later getString or getObject calls read that map, not the array.
   */
  public Object[][] getContents() {
	    // Returns the shared static array itself. Nothing is copied, so every instance of this
	    // bundle hands out the same rows.
	    return contents;
  }
}
