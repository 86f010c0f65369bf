/*
 * Supplies the Italian text for a five-step wizard that moves database users into a directory as
 * enterprise users: page titles, step labels, login prompts, help paragraphs on realms, user
 * create bases, Kerberos and schema mapping, validation messages and table headers. Every entry
 * pairs a String key with a String value, and entries line up by number: PAGE3_LAYOUT_TITLE and
 * WIZARD_STEP3 both name the schema and mapping step. The ResourceBundle framework calls
 * getContents, builds a key-to-value map from the pairs, and answers getString or getObject
 * lookups from that map. Callers reach this class by asking ResourceBundle.getBundle for the base
 * name with an Italian locale, not by constructing it themselves.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, the only thing it must supply is getContents; lookup, caching
 * and parent fallback all come from the superclass. The _it suffix on the class name is how
 * getBundle matches it to the Italian language. A key missing here is searched for in a parent
 * bundle if one is loaded, and getString throws MissingResourceException when no bundle in the
 * chain has it.
 */
public class UMUMsg_it extends ListResourceBundle
{

  /**
   * Each inner array holds exactly two elements, key then value; ListResourceBundle reads element
   * 0 as the key and element 1 as the value, and a null key or value makes it throw
   * NullPointerException when the map is built. Keys match case-sensitively. Values containing
   * {0}, such as FIELD_REQUIRED, are MessageFormat patterns: formatting that pattern with the
   * argument Porta gives "Porta" è un campo obbligatorio. SCHEMA and SHARED_SCHEMA_PROMPT each
   * occur twice with identical text; a later row replaces an earlier one under the same key, so
   * lookups return that text either way.
   */
  static final Object[][] contents =
  {
    { "PAGE1_LAYOUT_TITLE", "Esegui migrazione utenti: Utenti" }, 
    { "PAGE2_LAYOUT_TITLE", "Esegui migrazione utenti: Imposta posizione e sicurezza utenti" }, 
    { "PAGE3_LAYOUT_TITLE", "Esegui migrazione utenti: Schema e mapping" },
    { "PAGE4_LAYOUT_TITLE", "Esegui migrazione utenti: Revisione e correzione errori" }, 
    { "PAGE5_LAYOUT_TITLE", "Esegui migrazione utenti: Revisione finale" },
    { "WIZARD_STEP1", "Utenti" },
    { "WIZARD_STEP2", "Imposta posizione e sicurezza utenti" }, 
    { "WIZARD_STEP3", "Schema e mapping" },
    { "WIZARD_STEP4", "Revisione e correzione errori" }, 
    { "WIZARD_STEP5", "Revisione finale" },
    { "OID_LOGIN_HEADER", "Login a Oracle Internet Directory" }, 
    { "USER", "Utente" }, 
    { "PASSWORD", "Password" }, 
    { "PORT", "Porta" }, 
    { "HOST", "Host" }, 
    { "SET_REALM_AND_UCB", "Impostare i valori di realm e di base di creazione utenti per determinare la posizione di creazione degli utenti nella directory durante la migrazione. È inoltre possibile decidere se abilitare questi utenti per l'autenticazione degli utenti enterprise basata su Kerberos per il database."
    }, 
    { "IM_REALM_SETTING",
      "Realm di gestione delle identità: questa imposta consente di stabilire il realm di gestione delle identità di OID che conterrà gli utenti di cui viene eseguita la migrazione. È possibile scegliere il realm predefinito oppure selezionare uno degli altri realm contenuti nella directory. Molto aziende richiedono un solo realm di gestione delle identità."
    }, 
    { "IM_REALM_PROMPT", "Realm di gestione delle identità" }, 
    { "UCB_SETTING",
      "Base di creazione utenti: questa impostazione consente di stabilire la posizione all'interno del realm di gestione delle identità scelto in cui verranno creati gli utenti. Ogni realm di gestione delle identità può contenere una o più basi di creazione degli utenti. Gli utenti devono essere collocati in una base di creazione riconosciuta dal realm affinché il database possa trovare l'utente corretto durante il login dell'utente enterprise."
    },
    { "UCB_PROMPT", "Base di creazione utenti" },
    { "KERBEROS_SETTING", "Autenticazione Kerberos: l'autenticazione basata su password per gli utenti enterprise è abilitata per impostazione predefinita, ma è possibile abilitare anche l'autenticazione basata su Kerberos. Se tale abilitazione viene eseguita, nel corso della migrazione verranno generati e memorizzati nelle voci OID corrispondenti i nomi principal Kerberos per gli utenti esterni autenticati con Kerberos. I nomi principal Kerberos verranno generati in base ai nomi di schema di database correnti degli utenti e al realm Kerberos scelto." }, 
    { "ENABLE_KERBEROS", "Abilita Kerberos" }, 
    { "KERBEROS_REALM", "Realm Kerberos" }, 
    { "FIELD_REQUIRED", "\"{0}\" è un campo obbligatorio" }, 
    { "NUMBER_FIELD", "\"{0}\" deve essere un numero" }, 
    { "ERROR_TITLE_TEXT", "Errore" }, 
    { "SELECT_REALM_BEFORE_CREATE_BASE", "Prima di selezionare una base di creazione utenti selezionare un \"realm di gestione delle identità\"." }, 
    { "SCHEMA_MAPPINGS_INFO",
      "Gli utenti in fase di migrazione come utenti enterprise possono conservare il proprio schema di database esistente (privato) oppure essere mappati a uno schema condiviso. Per schema condiviso si intende uno schema globale definito nel database al quale possono connettersi più utenti enterprise. In caso di mapping degli utenti a uno schema condiviso, gli schemi esistenti dovranno essere vuoti affinché la migrazione possa continuare, in quanto verranno eliminati."
    }, 
    { "SCHEMA_HEADER", "Schema" }, 
    { "SCHEMA_PRIVATE_TEXT", "Privato" }, 
    { "SCHEMA_PRIVATE_INFO",
      "Se si sceglie questa opzione gli schemi di database esistenti degli utenti verranno conservati. Ogni schema diventerà uno schema globale privato (esclusivo) allocato esclusivamente al rispettivo utente specifico. In questo caso il mapping utente-schema non viene utilizzato. In futuro, se lo si desidera, questi schemi potranno essere convertiti in schemi condivisi tramite le funzioni di controllo del database."
    }, 
    { "SCHEMA_SHARED_TEXT", "Condiviso" }, 
    { "SCHEMA_SHARED_INFO",
      "La scelta di questa opzione comporta il mapping allo stesso schema condiviso di tutti gli utenti di cui si esegue la migrazione. Durante il processo di migrazione gli schemi di database esistenti verranno eliminati se vuoti. Per gli utenti con schemi che contengono ancora oggetti, la migrazione non verrà eseguita e gli schemi non verranno eliminati né modificati."
    }, 
    { "SHARED_SCHEMA_PROMPT", "Schema condiviso" }, 
    { "SHARED_SCHEMA_NAME_PROMPT", "Nome schema condiviso" },
    { "SCHEMA_MAPPINGS_HEADER", "Mapping utente-schema" },
    { "SCHEMA_MAPPING_SCOPE_TEXT", "Ambito" }, 
    { "SCHEMA_MAPPING_SCOPE_DB", "Database" }, 
    { "SCHEMA_MAPPING_SCOPE_DB_INFO",
      "Se si sceglie questa opzione, gli utenti interessati dalla migrazione verranno mappati allo schema condiviso designato solo per questo database. Gli altri database non riconosceranno il mapping e gli utenti saranno in grado di connettersi a tali database solo dopo la creazione di un altro mapping mediante le funzioni di sicurezza degli utenti enterprise di Grid Control."
    }, 
    { "SCHEMA_MAPPING_SCOPE_DOMAIN", "Dominio" }, 
    { "SCHEMA_MAPPING_SCOPE_DOMAIN_INFO",
      "Se si sceglie questa opzione, gli utenti interessati dalla migrazione verranno mappati allo schema condiviso designato per l'intero dominio enterprise di cui questo database è membro. Tutti i database del dominio, compreso questo, riconosceranno questo mapping."
    },
    { "SCHEMA_MAPPING_LEVEL_TEXT", "Set di utenti" }, 
    { "SCHEMA_MAPPING_LEVEL_SINGLE_USER", "Utente singolo" }, 
    { "SCHEMA_MAPPING_LEVEL_SINGLE_USER_INFO",
      "Se si sceglie questa opzione, nella directory verrà creato un solo mapping utente-schema per ogni utente enterprise. Se la migrazione interessa un gran numero di utenti, verranno quindi create numerose voci di directory. Tuttavia, se in futuro si prevede di modificare le assegnazioni di schema per alcuni utenti, è preferibile utilizzare questa opzione."
    }, 
    { "SCHEMA_MAPPING_LEVEL_SUBTREE", "Struttura secondaria" }, 
    { "SCHEMA_MAPPING_LEVEL_SUBTREE_INFO",
      "Se si sceglie questa opzione, nella directory verrà creato un solo mapping utente-schema per tutti gli utenti interessati dalla migrazione e per tutti gli altri utenti già residenti nella base di creazione (struttura secondaria) della directory. Se la struttura secondaria contiene già utenti, la creazione di un mapping del genere potrebbe non essere ciò che si desidera."
    }, 
    { "MAPPING_LEVEL_NOT_SELECTED", "Selezionare un \"set di utenti\"" }, 
    { "MAPPING_TYPE_NOT_SELECTED", "Selezionare un \"ambito\"" }, 
    { "SCHEMA_NOT_SELECTED", "Selezionare uno \"schema\"" }, 
    { "SHARED_SCHEMA_NOT_SELECTED", "Selezionare uno \"schema condiviso\"" }, 
    { "KERBEROS_REALM_NOT_SELECTED", "Specificare un \"realm Kerberos\". Si tratta di un elemento obbligatorio quando la funzione di autenticazione Kerberos è abilitata. " }, 
    { "NO_SELECTION_DETECTED", "Non è stata individuata alcuna selezione. Selezionare e riprovare." }, 
    { "REVIEW_HEADER", "Esegui migrazione utenti: Revisione e correzione errori" }, 
    { "REVIEW_INFO", "Di seguito viene fornito il riepilogo degli utenti interessati dalla migrazione. La procedura di migrazione continuerà solo dopo la correzione di tutti gli errori. Dopo che tutti gli errori saranno stati corretti, scegliendo Successivo si accederà alla pagina della revisione finale. Se gli errori non verranno completamente corretti, la scelta del pulsante Successivo comporterà l'aggiornamento di questa pagina con la lista degli errori rimanenti." }, 
    { "USERNAME", "Nome utente" }, 
    { "SCHEMA", "Schema" }, 
    { "DIR_ENTRY_CN", "CN voce directory" }, 
    { "USER_DN", "DN utente" }, 
    { "USER_DN_EXISTS", "DN utente esistente" }, 
    { "DB_PWD_SET", "Password DB impostata" }, 
    { "ERRORS", "Errori" }, 
    { "BUTTON_REMOVE", "Rimuovi" }, 
    { "BUTTON_LOGOUT", "Logout" }, 
    { "USERS_PROMPT", "Utenti" }, 
    { "DATABASE_PROMPT", "Database" }, 
    { "SCHEMA_PROMPT", "Schema" }, 
    { "MAPPING_SCOPE_PROMPT", "Ambito mapping" }, 
    { "KERBEROS_PROMPT", "Kerberos" }, 
    { "MAPPING_LEVEL_PROMPT", "Livello mapping" },  
    { "REALM_PROMPT", "Realm" }, 
    { "USERS_TO_BE_MIGRATED_HEADER", "Utenti da migrare" }, 
    { "FINAL_REVIEW_HEADER", "Esegui migrazione utenti: Revisione finale" }, 
    { "CONFIRMATION_HEADER", "Esegui migrazione utenti: Conferma" }, 
    { "MIGRATED_USERS_HEADER", "Esegui migrazione utenti: Conferma" }, 
    { "REALM_SELECTION_PAGE_TITLE", "Cerca e seleziona: Realm gestione identità" }, 
    { "BUTTON_SELECT", "Seleziona" }, 
    { "BUTTON_FINISH", "Fine" }, 
    { "UCB_SELECTION_PAGE_TITLE", "Cerca e seleziona: base di creazione utenti" }, 
    { "USER_CREATE_BASE", "Base di creazione utenti" }, 
    { "SHARED_SCHEMA_SELECTION_PAGE_TITLE", "Cerca e seleziona: schema condiviso" }, 
    { "SHARED_SCHEMAS", "Schema condiviso" }, 
    { "CREATE_SHARED_SCHEMA_HEADER", "Crea schema condiviso" }, 
    { "BUTTON_CREATE", "Crea" }, 
    { "SINGLE_SEL_SHORT_DESC", "Seleziona" }, 
    { "MULTIPLE_SEL_SHORT_DESC", "Seleziona" }, 
    { "PRIVATE", "Privato" }, 
    { "SHARED", "Condiviso" }, 
    { "DB", "Database" }, 
    { "DOMAIN", "Dominio" }, 
    { "ENTRY", "Utente singolo" }, 
    { "SUBTREE", "Struttura secondaria" }, 
    { "TRUE", "Abilitato" }, 
    { "false", "Non abilitato" }, 
    { "USERS_REQUIRED_FOR_MIGRATION", "Per la migrazione è necessario specificare gli utenti" }, 
    { "OID_LOGIN_INFO", "Specificare l'utente, la password, l'host e la porta di Oracle Internet Directory." }, 
    { "DB_OBJECTS_INFO",  "Verranno eliminati anche gli schemi utente che contengono ancora oggetti. Per evitare che vengano eliminati, rimuovere gli utenti corrispondenti dalla lista della migrazione. Gli schemi utente con oggetti rilevati sono riportati di seguito." }, 
    { "FINAL_REVIEW_INFO", "Al termine della sessione di migrazione, le password avranno il formato <NOME UTENTE>_" }, 
    { "PASSWORD_COL_HEADER", "Password" }, 
    { "SELECTED_SHARED_SCHEMAS_MESSAGE", "Gli schemi condivisi non possono essere sottoposti a migrazione, pertanto gli schemi condivisi \"{0}\", già selezionati, vengono rimossi dalla lista della migrazione." }, 
    { "SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE", "Gli schemi condivisi non possono essere sottoposti a migrazione, pertanto lo schema condiviso \"{0}\", già selezionato, viene rimosso dalla lista della migrazione." }, 
    { "REALM_NAME", "Realm" }, 
    { "NO_ITEMS_FOUND", "Nessun elemento trovato" }, 
    { "REALM_SELECTION_DESC", "Effettua la seleziona nei realm di gestione delle identità esistenti" }, 
    { "REALM_SEARCH_DESC", "Cerca i realm di gestione delle identità esistenti" }, 
    { "UCB_SELECTION_DESC", "Effettua la seleziona nelle basi di creazione utenti esistenti" }, 
    { "UCB_SEARCH_DESC", "Cerca le basi di creazione utenti esistenti" }, 
    { "SEARCH", "Cerca" }, 
    { "SHARED_SCHEMA_SELECTION_DESC", "Effettua la selezione negli schemi condivisi esistenti" }, 
    { "SHARED_SCHEMA_SEARCH_DESC", "Cerca gli schemi condivisi esistenti" }, 
    { "SEARCH_BUTTON", "Cerca" }, 
    { "SEARCH_PROMPT", "Cerca per" }, 
    { "SCHEMA", "Schema" }, 
    { "OBJECT_COUNT_HEADER", "Conteggio oggetti" }, 
    { "MIGRATION_HEADER", "Migrazione" }, 
    { "SHARED_SCHEMA_PROMPT", "Schema condiviso" }, 
    { "SELECT_HEADER", "Seleziona" }, 
    { "IMREALM_LIST_SUMMARY",  "Lista dei realm di gestione delle identità" },
    { "UCB_LIST_SUMMARY", "Lista delle basi di creazione utenti" }, 
    { "SCHEMAS_WITH_DBOBJECTS_LIST_SUMMARY", "Lista degli schemi contenenti oggetti database" }, 
    { "SHARED_SCHEMA_LIST_SUMMARY", "Lista degli schemi condivisi" }, 
    { "MIG_USERS_LIST_SUMMARY", "Lista degli utenti da migrare" }, 
    { "MIGRATED_USERS_LIST_SUMMARY", "Lista degli utenti migrati" }, 
    { "IM_REALM_SEARCH_DESC", "Fare clic per aggiungere un realm di gestione delle identità" }, 
    { "UCB_SEARCH_DESC_BINDING", "Fare clic per aggiungere una base di creazione utenti" }, 
    { "SHARED_SCHEMA_SEARCH_DESC_BINDING", "Fare clic per aggiungere uno schema condiviso" }, 
    { "WILD_CHAR_USAGE_TIP", "usare '%' come carattere jolly" } 
  };

  /**
   * A public no-argument constructor is required because ResourceBundle.getBundle creates the
   * bundle reflectively through it. It does no work of its own. The key map is not built here but
   * on the first lookup, so constructing an instance costs nothing until a key is requested.
   */
  public UMUMsg_it()
  {
    // Runs the ListResourceBundle constructor, which leaves the lookup map empty until a key is
    // first asked for.
    super();
  }


  /**
   * ListResourceBundle calls this the first time any key is looked up on this instance. The pairs
   * it returns become that instance's cached lookup map, so edits to the array after that point
   * are not seen by the instance. Worked example: after getBundle with an Italian locale,
   * getString("PORT") finds the PORT row and returns Porta, and getString("ERROR_TITLE_TEXT")
   * returns Errore. Every value here is a String, so getString's cast succeeds for each key this
   * table holds.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance builds its own map
    // from the same rows.
    return contents;
  }

}
