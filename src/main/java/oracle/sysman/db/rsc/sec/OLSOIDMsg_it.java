/*
 * Supplies the Italian user-interface text for the Label Security and directory administration
 * screens as a locale-specific resource bundle. ResourceBundle.getBundle creates the class through
 * its public no-argument constructor when the requested locale's language is "it". The inherited
 * ListResourceBundle lookup then calls getContents once and copies the key/value rows of the
 * static contents array into its own table. Callers fetch strings by key with getString or
 * getObject, and fill the entries that carry {0}-style placeholders with java.text.MessageFormat.
 * Nothing in the class writes to the array after it is built, so the bundle keeps no per-call
 * data.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle appends the "_it" suffix to a base name when it searches for an Italian
 * bundle, so renaming this class or moving it out of its package stops it from being found for
 * that locale. If getBundle also finds a parent bundle for the bare base name, keys missing from
 * this table are looked up there. A key found in neither makes getString throw
 * MissingResourceException. Because the class extends ListResourceBundle, the whole table comes
 * from getContents rather than from a properties file.
 */
public class OLSOIDMsg_it extends ListResourceBundle implements OLSOIDMsgID {
	/**
	 * getBundle instantiates bundle classes reflectively, so this constructor must stay public and
	 * take no arguments. It does no work because all data lives in the static contents array,
	 * which is initialized once when the class loads and shared by every instance.
	 */
	public OLSOIDMsg_it() {
	}

	/**
	 * Overrides the only abstract method of ListResourceBundle. The superclass calls it lazily,
	 * the first time a key is looked up or the keys are listed, and copies the rows into a hash
	 * map, so rows may appear in any order. When a key appears in more than one row, the later row
	 * replaces the earlier one in that map. A row whose key or value is null makes that first
	 * lookup fail with NullPointerException, and a key that is not a String fails with
	 * ClassCastException.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every call and every instance
		// sees the same rows. The superclass copies the rows into its lookup map only once per
		// bundle instance. Changing an element of this array after that first lookup therefore
		// does not change the strings that instance returns.
		return contents;
	}

	static final Object contents[][] = {
			{"POLICY_PAGE_TITILE", "Oracle Label Security"},
			{"OLS_HEADER_INSTRUCTION_TEXT", "Oracle Label Security abilita il controllo dell'accesso basato su etichette. L'accesso alle righe delle tabelle di database viene effettuato sulla base di un'etichetta contenuta nella riga e sull'etichetta e i privilegi associati a ogni sessione utente."
			},
			{"POLICY_HEADER_TEXT", "Criteri Label Security"},
			{"POLICY_TABLE_SUMMARY", "Lista di criteri di Label Security."},
			{"POLICY_CREATOR_TABLE_SUMMARY", "Lista di utenti enterprise che appartengono al gruppo di autori dei criteri."},
			{"POLICY_HEADER_INSTRUCTION_TEXT", "Un criterio Label Security \u00E8 il contenitore di un set di etichette (dati e utente), autorizzazioni per gli utenti, program unit e applicazioni dei criteri."
			},
			{"NO_OBJECT_FOUND", "Nessun oggetto trovato."},
			{"SELECT_ITEMS_AND", "Seleziona elementi e..."},
			{"NO_ITEMS_FOUND", "Nessun elemento trovato."},
			{"POLICY_NAME", "Nome criterio"},
			{"COLUMN_NAME", "Nome colonna"},
			{"GENERAL", "Generale"},
			{"ADVANCED", "Avanzato"},
			{"HIDE_COLUMN", "Nascondi colonna dei criteri"},
			{"HIDE_COLUMN_MSG", "Selezionare per nascondere la colonna dei criteri nella tabella."},
			{"ENFORCEMENT_OPTIONS_HEADER", "Opzioni predefinite di applicazione criterio"},
			{" POLICY_COLUMN_MSG_TIP", "Una colonna con il nome specificato verr\u00E0 creata nella tabella alla quale viene applicato il criterio. Questa opzione pu\u00F2 essere sostituita durante l'applicazione."
			},
			{"READ_CONTROL", "Per tutte le query (READ_CONTROL)"},
			{"INSERT_CONTROL", "Per operazioni INSERT (INSERT_CONTROL)"},
			{"UPDATE_CONTROL", "Per operazioni UPDATE (UPDATE_CONTROL)"},
			{"DELETE_CONTROL", "Per operazioni DELETE (DELETE_CONTROL)"},
			{"LABEL_DEFAULT", "Utilizzare l'etichetta predefinita dell'utente per l'aggiornamento delle colonne di etichette (LABEL_DEFAULT)"
			},
			{"LABEL_UPDATE", "Operazioni che aggiornano la colonna delle etichette (LABEL_UPDATE)"
			},
			{"LABEL_UPDATE_TIP", "Se si seleziona LABEL_UPDATE, per modificare un'etichetta l'utente deve disporre di uno o pi\u00F9 dei seguenti privilegi: WRITEUP,WRITEDOWN,WRITEACROSS"
			},
			{"CHECK_CONTROL", "Operazioni UPDATE e INSERT accessibili in lettura (CHECK_CONTROL)"
			},
			{"CHECK_CONTROL_TIP", "Impedisce alla funzione di assegnazione delle etichette di modificare l'etichetta di una riga in modo che includa un livello, gruppo o compartimento al quale l'utente che sta effettuando la modifica non pu\u00F2 accedere."
			},
			{"INVERSE_GROUP", "Gruppi inversi di lettura e scrittura dell'utente (INVERSE_GROUP)"
			},
			{"INVERSE_GROUP_TIP", "Una volta impostata, l'opzione di configurazione dei criteri INVERSE_GROUP non pu\u00F2 essere modificata."
			},
			{"DEFAULT_READ_LABEL", "Etichetta di lettura predefinita"},
			{"DEFAULT_ROW_LABEL", "Etichetta di riga predefinita"},
			{"ALL_CONTROL", "(ALL_CONTROL)"},
			{"NO_CONTROL", "Nessuna applicazione dei criteri"},
			{"APPLY_ENFORCEMENT", "Applica applicazioni dei criteri"},
			{"POLICY_ADMINISTRATOR", "Amministratori dei criteri"},
			{"POLICY_ADMINISTRATOR_TIP", "Solo gli utenti del gruppo OracleAdminContext e del gruppo di amministratori dei criteri sono autorizzati a eseguire procedure amministrative sui criteri."
			},
			{"AUDIT_OPTIONS_INST_TEXT", "Se si abilita l'audit per un task amministrativo di un criterio, ogni volta che si esegue questa operazione sul criterio le informazioni corrispondenti verranno registrate nell'audit trail di sicurezza dell'etichetta. Oracle Label Security non fornisce etichette per i dati di audit scritti sull'audit trail del sistema operativo. Tutti i record di audit di Oracle Label Security vengono scritti direttamente nell'audit trail del database, anche se \u00E8 abilitato l'audit del sistema operativo. Se l'audit del database \u00E8 disabilitato, non verr\u00E0 generato nessun record di audit di Oracle Label Security. "
			},
			{"AUDIT_OPTIONS_INST_TEXT_1", "Specificare le opzioni da sottoporre a audit."},
			{"ADD_5_ROWS", "Aggiungi 5 righe"},
			{"SHOW_USERS", "Mostra utenti"},
			{"USER_NAME", "Nome utente"},
			{"POLICY_ADMINISTRATORS", "Amministratori dei criteri"},
			{"POLICY_CREATORS", "Autori dei criteri"},
			{"VIEW_POLICY_PAGE_TITLE", "Visualizza criterio: {0}"},
			{"LEVELS", "Livelli"},
			{"PROFILE_NAME", "Nome profilo"},
			{"MAXIMUM_READ_LABEL", "Etichetta di lettura massima"},
			{"MAXIMUM_WRITE_LABEL", "Etichetta di scrittura massima"},
			{"MINIMUM_WRITE_LABEL", "Etichetta di scrittura minima"},
			{"PRIVILEGES", "Privilegi"},
			{"AUDIT_OPTIONS", "Opzioni di audit"},
			{"LABEL_COMPONENTS", "Componenti etichetta"},
			{"SUBSCRIBED_DATABASES_INSTRUCTION_TEXT", "Solo i database sottoscritti possono utilizzare il criterio."},
			{"LEVELS_INSTRUCTION_TEXT", "Indica la riservatezza delle informazioni di etichetta."},
			{"COMPARTMENTS_INSTRUCTION_TEXT", "Crea un livello pi\u00F9 fine di granularit\u00E0 all'interno di un'etichetta."},
			{"GROUPS_INSTRUCTION_TEXT", "I gruppi sono gerarchici e possono essere associati a un gruppo padre."},
			{"USER_PROFILES_INSTRUCTION_TEXT", "Autorizzazioni e privilegi per gli utenti sono definiti nei profili utente."},
			{"POLICY_ADMINS_INSTRUCTION_TEXT", "Utenti con privilegi che possono modificare i parametri di un criterio."},
			{"AUDIT_OPTIONS_INSTRUCTION_TEXT", "Utilizzato per tenere traccia delle operazioni amministrative e dei privilegi dei criteri."},
			{"SEARCH_BASE", "Base di ricerca"},
			{"OPERATION", "Operazione"},
			{"ENABLED", "Abilitato"},
			{"AUDIT_BY", "Esegui audit in base a"},
			{"AUDIT_ON", "Audit su"},
			{"LIST_OF_SUBSCRIBED_DATABASES", "Lista di database sottoscritti"},
			{"LIST_OF_LEVELS", "Lista di livelli"},
			{"LIST_OF_COMPARTMENTS", "Lista di compartimenti"},
			{"LIST_OF_GROUPS", "Lista di gruppi"},
			{"LIST_OF_POLICY_ADMINS", "Lista di amministratori dei criteri"},
			{"LIST_OF_AUDIT_OPTIONS", "Lista di opzioni di audit"},
			{"LIST_OF_ENTERPRISE_USERS", "Lista di utenti enterprise"},
			{"EDIT_POLICY_PAGE_TITLE", "Modifica criterio: {0}"},
			{"CREATE_POLICY_PAGE_TITLE", "Crea criterio"},
			{"AUDITING", "Audit"},
			{"CONFIRMATION_REMOVE_POLICY_CREATORS", "Si \u00E8 certi di voler rimuovere l''utente o gli utenti {0} dal gruppo di autori dei criteri?"
			},
			{"CONFIRMATION_DELETE_POLICY", "Si \u00E8 certi di voler eliminare il criterio {0}?"},
			{"DATA_LABEL_PAGE_TITLE", "Etichette dati: {0}"},
			{"DATA_LABEL_HEADER_INSTRUCTION_TEXT", "L'etichetta dati indica il livello e il tipo di riservatezza della riga e specifica gli altri criteri che devono essere soddisfatti dall'utente per accedere alla riga. \u00C8 memorizzata nella colonna delle etichette per ogni riga alla quale \u00E8 applicato un criterio di sicurezza delle etichette."
			},
			{"LABEL", "Etichetta"},
			{"VIEW_DATA_LABEL_PAGE_TITLE", "Visualizza etichetta dati: {0}"},
			{"EDIT_DATA_LABEL_PAGE_TITLE", "Modifica etichetta dati: {0}"},
			{"LIST_OF_DATA_LABELS", "Lista di etichette dati."},
			{"CREATE_DATA_LABEL_PAGE_TITLE", "Crea etichetta dati"},
			{"CREATE_DATA_LABEL_INSTRUCTION_TEXT", "Ogni etichetta deve avere un campo di livello e, facoltativamente, zero o pi\u00F9 compartimenti e/o gruppi. Ogni etichetta dati \u00E8 identificata in maniera univoca da una tag numerica."
			},
			{"LEVEL", "Livello"},
			{"CREATE_DATA_LABEL_LEVEL_INSTRUCTION_TEXT", "Un livello \u00E8 una classificazione che indica la riservatezza delle informazioni nell'etichetta. Pi\u00F9 riservate sono le informazioni, pi\u00F9 alto \u00E8 il livello. Ogni etichetta deve comprendere un livello. Sebbene si possa definire sia un nome breve che un nome lungo per il livello e per ogni altro componente di etichetta, solo il formato breve del nome verr\u00E0 visualizzato in fase di recupero. Durante la modifica delle etichette viene utilizzato solo il formato breve dei nomi di componente."
			},
			{"COMPARTMENTS", "Compartimenti"},
			{"CREATE_DATA_LABEL_COMPARTMENTS_INSTRUCTION_TEXT", "I compartimenti identificano le aree che descrivono la riservatezza dei dati etichettati, assegnando un livello pi\u00F9 fine di granularit\u00E0 all'interno di un'etichetta."
			},
			{"GROUPS", "Gruppi"},
			{"CREATE_DATA_LABEL_GROUPS_INSTRUCTION_TEXT", "I gruppi identificano le organizzazioni proprietarie dei dati o che vi accedono. I gruppi sono utili per la distribuzione controllata dei dati e per assicurare una reazione tempestiva alle modifiche dell'organizzazione."
			},
			{"EDIT_DATA_LABEL_PAGE_TITLE", "Modifica etichetta dati: {0}"},
			{"SELECT_VALUE", "Seleziona: {0}"},
			{"USER_PROFILE_PAGE_TITLE", "Profili utente: {0}"},
			{"LIST_OF_USER_PROFILES", "Lista di profili utente."},
			{"VIEW_USER_PROFILE_PAGE_TITLE", "Visualizza profilo utente: {0}"},
			{"USER_PROFILE_USER_INSTRUCTION_TEXT", "Un utente enterprise aggiunto a un profilo acquisisce le autorizzazioni e i privilegi definiti nel profilo."
			},
			{"LIST_OF_USERS_IN_PROFILE", "Lista di utenti nel profilo."},
			{"EDIT_USER_PROFILE_PAGE_TITLE", "Modifica profilo utente: {0}"},
			{"CREATE_USER_PROFILE_PAGE_TITLE", "Crea profilo utente: {0}"},
			{"USERS", "Utenti"},
			{"AUTHORIZATION_TYPES", "Tipi di autorizzazione"},
			{"AUTH_TYPES_INST_TEXT", "Selezionare uno dei seguenti tipi di autorizzazione per l'utente."},
			{"GRANT_PRIV_ONLY", "Concedi solo privilegi"},
			{"GRANT_LABEL_ONLY", "Concedi solo livelli, compartimenti e gruppi"},
			{"GRANT_BOTH", "Concedi sia privilegi che etichette"},
			{"GRANT_PRIV_ONLY_MSG", "Verranno saltati i passi per l'assegnazione di livelli, compartimenti e gruppi"},
			{"GRANT_LABEL_ONLY_MSG", "Verr\u00E0 saltato il passo di assegnazione dei privilegi"},
			{"PRIV_INST_TEXT", "I privilegi dei criteri consentono a un utente o a una program unit memorizzata di ignorare alcuni aspetti del criterio di controllo dell'accesso basato su etichette. Inoltre, l'amministratore pu\u00F2 autorizzare l'utente o la program unit a eseguire azioni specifiche. Ad esempio un utente pu\u00F2 assumere le autorizzazioni di un altro utente. Selezionare uno o pi\u00F9 privilegi specifici dei criteri da concedere a questo utente."
			},
			{"PRIV_INST_TEXT_1", "Consenti all'utente di"},
			{"FULL", "Ignorare tutti i controlli di Label Security (FULL)"},
			{"READ", "Accedere in lettura a tutti i dati protetti dal criterio (READ)"},
			{"PROFILE_ACCESS", "Assumere il profilo di un altro utente mediante set_access_profile (PROFILE_ACCESS)"},
			{"WRITE_UP", "Aumentare il livello di riservatezza dei dati in una tabella (WRITEUP)"},
			{"WRITE_DOWN", "Diminuire il livello di riservatezza dei dati in una tabella (WRITEDOWN)"},
			{"WRITE_ACROSS", "Modificare i compartimenti e i gruppi di dati in una tabella (WRITEACROSS)"},
			{"COMP_ACCESS", "Ignorare i controlli di Label Security basati su compartimenti (COMPACCESS)"},
			{"MAX_READ_INST_TEXT", "Il livello, i compartimenti e i gruppi aggiunti qui verranno utilizzati per generare l'etichetta di lettura massima. Le etichette di scrittura, predefinite e di riga di un utente possono avere solo un subset di compartimenti e gruppi specificati qui."
			},
			{"MAX_READ_LEVEL_HEADER", "Livello di lettura massima"},
			{"MAX_READ_LEVEL_INST_TEXT", "Il livello specificato sar\u00E0 il livello massimo al quale sar\u00E0 autorizzato qualsiasi membro del profilo."
			},
			{"MAX_READ_COMP_HEADER", "Compartimenti di lettura massima"},
			{"MAX_READ_COMP_INST_TEXT", "Per accedere a una riga con etichetta, l'utente deve disporre dell'autorizzazione all'accesso su tutti i compartimenti."
			},
			{"MAX_READ_GROUP_HEADER", "Gruppi di lettura massima"},
			{"MAX_READ_GROUP_INST_TEXT", "Per accedere a una riga con etichetta, l'utente deve disporre dell'autorizzazione di accesso ad almeno un gruppo specificato nella riga con etichetta."
			},
			{"LABEL_CONTENT_CONTAINER_HEADER", "Panoramica delle etichette"},
			{"LABEL_CONTENT_CONTAINER_TEXT", " <p>L'etichetta di lettura massima \u00E8 stata generata dai livelli, compartimenti e gruppi selezionati nel passo precedente. \u00C8 possibile personalizzare tutte le etichette in modo che siano leggermente inferiori ai valori massimi consentiti. </p>   <p> Il livello di tutte le etichette pu\u00F2 essere uguale o inferiore al livello massimo.  </p>  <p> I compartimenti e i gruppi in tutte le etichette possono essere un subset di quelli specificati nell'etichetta di lettura massima. Tutti i gruppi e i compartimenti fanno parte dell'etichetta di lettura massima dell'utente.  </p>  <p> Selezionare 'Scrittura' per assegnare autorizzazioni in scrittura al gruppo.  </p>   <p> Selezionare 'Predefinito' per inserire il gruppo nell'etichetta di sessione predefinita.  </p>  <p> Selezionare 'Riga' per inserire il gruppo nell'etichetta di riga predefinita (etichetta inserita nei dati).  </p> "
			},
			{"MAX_READ", "Lettura massima"},
			{"MAX_WRITE", "Scrittura massima"},
			{"MIN_WRITE", "Scrittura minima"},
			{"DEF_READ", "Lettura predefinita"},
			{"DEF_ROW", "Riga predefinita"},
			{"DOES_NOT_EXIST", "Uno o pi\u00F9 componenti non esistono o non fanno parte dell'etichetta di lettura massima"
			},
			{"SHOW_MAX_READ_LEVEL", "Mostra livelli"},
			{"SHOW_MAX_READ_COMPARTMENTS", "Mostra compartimenti"},
			{"SHOW_MAX_READ_GROUPS", "Mostra gruppi"},
			{"LABELS", "Etichette"},
			{"REVIEW", "Revisione"},
			{"GO", "Vai"},
			{"CREATE", "Crea"},
			{"VIEW", "Visualizza"},
			{"EDIT", "Modifica"},
			{"DELETE", "Elimina"},
			{"DATA_LABELS", "Etichette dati"},
			{"USER_PROFILES", "Profili utente"},
			{"CANCEL", "Annulla"},
			{"SELECT", "Seleziona"},
			{"ADD", "Aggiungi"},
			{"REMOVE", "Rimuovi"},
			{"OK", "OK"},
			{"APPLY", "Applica"},
			{"REVERT", "Ripristina"},
			{"FINISH", "Fine"},
			{"NAME", "Nome"},
			{"LABEL COLUMN", "Colonna etichetta"},
			{"SUBSCRIBED_DATABASES", "Database sottoscritti"},
			{"ADMINISTRATORS", "Amministratori"},
			{"RELATED_LINKS", "Collegamenti correlati"},
			{"USER", "Utente"},
			{"SELECT_USER", "Seleziona: utente"},
			{"MANAGE_ENTERPRISE_USERS_INSTRCTION_TEXT", "Utilizzare il collegamento in basso per autorizzare gli utenti enterprise per Label Security."
			},
			{"MANAGE_ENTERPRISE_USERS", "Gestisci utenti enterprise"},
			{"POLICY_CREATORS_GROUP", "Autore dei criteri"},
			{"POLICY_CREATORS_GROUP_HEADER_TEXT", "Un membro del gruppo di autori dei criteri possono creare, sfogliare o eliminare criteri Label Security e gli amministratori contenuti al loro interno. Questo membro non pu\u00F2 eseguire task amministrativi sui criteri."
			},
			{"POLICY_CREATORS_GROUP_TIP_TEXT", "Solo i membri del gruppo OracleContextAdmins possono aggiungere o rimuovere i membri nel gruppo di autori dei criteri."
			},
			{"STATUS", "Stato"},
			{"ERROR", "Errore"},
			{"POLICY_CREATED_SUCCESSFULLY", "Creazione del criterio {0} riuscita."},
			{"POLICY_UPDATED_SUCCESSFULLY", "Aggiornamento del criterio {0} riuscito."},
			{"POLICY_DELETED_SUCCESSFULLY", "Eliminazione del criterio {0} riuscita."},
			{"DATA_LABEL_CREATED_SUCCESSFULLY", "Creazione dell''etichetta dati {0} riuscita."},
			{"DATA_LABEL_UPDATED_SUCCESSFULLY", "Aggiornamento dell''etichetta dati {0} riuscito."},
			{"DATA_LABEL_DELETED_SUCCESSFULLY", "Eliminazione dell''etichetta dati {0} riuscita."},
			{"DATA_LABEL_UNABLE_TO_DELETE", "Si \u00E8 verificato un errore durante l''eliminazione dell''etichetta dati {0}: {1}"
			},
			{"DATA_LABEL_CONFIRMATION_ON_DELETE", "Si \u00E8 certi di voler eliminare l''etichetta dati {0}?"},
			{"USER_PROFILE_CREATED_SUCCESSFULLY", "Creazione del profilo utente {0} riuscita."},
			{"USER_PROFILE_UPDATED_SUCCESSFULLY", "Aggiornamento del profilo utente {0} riuscito."},
			{"USER_PROFILE_DELETED_SUCCESSFULLY", "Eliminazione del profilo utente {0} riuscita."},
			{"USER_PROFILE_UNABLE_TO_DELETE", "Si \u00E8 verificato un errore durante l''eliminazione del profilo utente {0}: {1}"
			},
			{"USER_PROFILE_CONFIRMATION_ON_DELETE", "Si \u00E8 certi di voler eliminare il profilo utente {0}?"},
			{"SUCCESS_MOD_OBJ", "Modifica dell'oggetto riuscita"},
			{"INFORMATION", "Informazioni"},
			{"VALIDATION_ERROR", "Errore di convalida"},
			{"EXAMINE_AND_CORRECT", "Esaminare e correggere i seguenti errori, quindi ripetere l'operazione:"},
			{"V_CANNOT_BE_EMPTY", "{0} non pu\u00F2 essere vuoto"},
			{"V_ALREADY_EXISTS", "{0} esiste gi\u00E0 in Oracle Internet Directory"},
			{"V_ENFORCEMENT_OPTION", "Nessuna opzione di applicazione selezionata. Selezionare l'opzione NO_CONTROL per non utilizzare nessun tipo di applicazione."
			},
			{"SHORT_NAME", "Nome breve"},
			{"NUM_TAG", "Tag numerica"},
			{"PARENT_SHORT_NAME", "Nome breve padre"},
			{"ENFORCEMENT_OPTION", "Opzione di applicazione"},
			{"LONG_NAME", "Nome lungo"},
			{"UNABLE_TO_CONNECT_TO_OID", "Impossibile connettersi a Oracle Internet Directory."},
			{"UNABLE_TO_ADD_POLICY_CREATOR", "Impossibile aggiungere l'utente o gli utenti al gruppo di autori dei criteri."},
			{"UNABLE_TO_REMOVE_POLICY_CREATOR", "Impossibile rimuovere l'utente o gli utenti al gruppo di autori dei criteri."},
			{"UNABLE_TO_DELETE_POLICY", "Si \u00E8 verificato un errore durante l''eliminazione del criterio {0} da OID"},
			{"POLICY_CREATORS_ADDED_SUCCESSFULLY", "Aggiunta dell''utente o degli utenti {0} al gruppo di autori dei criteri riuscita."
			},
			{"POLICY_CREATORS_REMOVED_SUCCESSFULLY", "Rimozione dell''utente o degli utenti {0} al gruppo di autori dei criteri riuscita."
			},
			{"V_EXCEEDS_MAX_LENGTH", "{0} supera la lunghezza massima consentita."},
			{"V_NUM_TAG_LIMIT", "La tag numerica deve essere compresa tra 0 e 9999."},
			{"V_HAS_TO_BE_UNIQUE", "\u00C8 stato trovato pi\u00F9 di un {0} {1}. Deve essere univoco."},
			{"V_NO_ACTION_PERFORMED", "Nessuna azione eseguita."},
			{"V_TAG_LIMIT", "La tag numerica deve essere compresa tra 0 e 9999999."},
			{"V_LEVEL_IS_REQUIRED", "\u00C8 richiesto un livello per creare un'etichetta dati."},
			{"V_PRIVILEGES", "Nessun privilegio selezionato. Autorizzare le etichette se non devono essere concessi privilegi."
			},
			{"V_IS_REQUIRED", "\u00C8 necessario {0}."},
			{"V_NOT_A_NUMBER", "L'intervallo dei valori numerici \u00E8 compreso tra 0 e 9999."},
			{"EUS_LOGIN_PAGE_INST_TEXT", "Immettere le credenziali di un amministratore appropriato."},
			{"OLS_LOGIN_PAGE_INST_TEXT", "Immettere le credenziali Oracle Internet Directory."},
			{"APPCTX_LOGIN_PAGE_INST_TEXT", "Immettere le credenziali di un amministratore appropriato."},
			{"HOST", "Host"},
			{"PORT", "Porta"},
			{"PASSWORD", "Password"},
			{"REALM", "Realm"},
			{"CONFIGURE", "Configura"},
			{"C_LABEL_SECURITY", "Oracle Label Security"},
			{"C_ENTERPRISE_USERS", "Enterprise User Security"},
			{"C_APPLICATION_CONTEXT", "Contesto di applicazione inizializzato globalmente"},
			{"C_ORACLE_INTERNET_DIRECTORY_LOGIN", "Login a Oracle Internet Directory"},
			{"C_ORACLE_INTERNET_DIRECTORY", "Oracle Label Security - Directory abilitata"},
			{"V_INVALID_CREDENTIALS", "Credenziali non valide"},
			{"CONTINUE", "Continua"},
			{"LOG_OUT_OF_OID", "Logout da OID"},
			{"LOGIN", "Login"},
			{"ENTERPRISE_DATABASE_SECURITY", "Login a Oracle Internet Directory"},
			{"REALMS", "Realm"},
			{"POLICIES", "Criteri"},
			{"DISTINGUISHED_NAME", "Nome distinto"},
			{"EXAMPLE_COLON", "Esempio:"}
	};
}
