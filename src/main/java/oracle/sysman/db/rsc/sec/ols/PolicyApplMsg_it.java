/*
 * Holds the Italian wording for the same policy-application screens as key/value pairs, which
 * ResourceBundle.getBundle serves for an Italian locale because of the _it suffix. Its keys match
 * the French bundle row for row and in the same order, mixing literals with PolicyApplMsgID
 * constants. A screen asking for a key therefore gets the matching phrase in whichever language is
 * active. Any key absent here is resolved through the parent bundle chain of the base name, when
 * one exists.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, the class only supplies the table, and the superclass answers
 * getObject and getKeys from a map it builds on first use. getBundle creates the class through its
 * implicit public no-argument constructor, so the class must keep one.
 */
public class PolicyApplMsg_it extends ListResourceBundle
{

  /**
   * Each returned row pairs a String key with a non-null value. A null in either position makes
   * the superclass throw NullPointerException when it loads the table.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so all instances share one table.
    return contents;
  }

  static final Object[][] contents =
  {
    { "APPLY", "Applica"},
    { "TABLES", "Tabelle"},
    { "SCHEMA", "Schema"},
    { "TABLES_SEARCH_TIP", "Specificare uno schema e una tabella per filtrare i dati visualizzati nel set di risultati."},
    { "SCHEMAS_SEARCH_TIP", "Specificare uno schema per filtrare i dati visualizzati nel set di risultati"},
    { "ADD_TABLE", "Aggiungi tabella"},
    { "ADD_SCHEMA", "Aggiungi schema"},
    { "EDIT_TABLE", "Modifica tabella: {0}"},
    { "EDIT_SCHEMA", "Modifica schema: {0}"},
    { "VIEW_TABLE", "Visualizza tabella: {0}"},
    { "VIEW_SCHEMA", "Visualizza schema: {0}"},
    { PolicyApplMsgID.TABLE, "Tabella"},
    { PolicyApplMsgID.HIDE_COLUMN, "Nascondi colonna dei criteri"},
    { PolicyApplMsgID.HIDE_COLUMN_MSG, "Selezionare se nascondere la colonna dei criteri nella tabella."},
    { PolicyApplMsgID.ENABLED, "Abilitato"},
    { PolicyApplMsgID.ENFORCEMENT_OPTIONS_HEADER, "Opzioni di applicazione criterio"},
    { PolicyApplMsgID.ALL_CONTROL, "(ALL_CONTROL)"},
    { PolicyApplMsgID.NO_CONTROL, "Non eseguire applicazioni dei criteri (NO_CONTROL)"},
    { PolicyApplMsgID.DEFAULT_ENFORCEMENT, "Utilizza applicazione dei criteri predefinita"},
    { PolicyApplMsgID.APPLY_ENFORCEMENT, "Esegui applicazioni dei criteri specificate sulla tabella"},
    { PolicyApplMsgID.READ_CONTROL, "Per tutte le query (READ_CONTROL)"},
    { PolicyApplMsgID.INSERT_CONTROL, "Per operazioni INSERT (INSERT_CONTROL)"},
    { PolicyApplMsgID.UPDATE_CONTROL, "Per operazioni UPDATE (UPDATE_CONTROL)"},
    { PolicyApplMsgID.DELETE_CONTROL, "Per operazioni DELETE (DELETE_CONTROL)"},
    { PolicyApplMsgID.LABEL_DEFAULT, "Utilizzare l'etichetta predefinita dell'utente per l'aggiornamento delle colonne di etichette (LABEL_DEFAULT)"},
    { PolicyApplMsgID.LABEL_UPDATE, "Operazioni che aggiornano la colonna delle etichette (LABEL_UPDATE)"},
    { PolicyApplMsgID.LABEL_UPDATE_TIP, "Se si seleziona LABEL_UPDATE, per modificare un'etichetta l'utente deve disporre di uno o più dei seguenti privilegi: WRITEUP,WRITEDOWN,WRITEACROSS"},
    { PolicyApplMsgID.CHECK_CONTROL, "Operazioni UPDATE e INSERT accessibili in lettura (CHECK_CONTROL)"},
    { PolicyApplMsgID.CHECK_CONTROL_TIP, "Impedisce alla funzione di assegnazione delle etichette di modificare l'etichetta di una riga in modo che includa un livello, gruppo o compartimento al quale l'utente che sta effettuando la modifica non può accedere."},
    { PolicyApplMsgID.TABLE_PAGE_STATUS, "Se a una tabella viene applicato un criterio, vengono utilizzate le opzioni specificate, come lettura, scrittura e così via, in base alle autorizzazioni utente e all'etichetta sulla riga di dati. Alla tabella viene aggiunta una colonna di criteri, in cui può essere memorizzata l'etichetta associata alla riga dati. Quando il criterio è applicato alla tabella, verrà abilitato per impostazione predefinita."},
    { PolicyApplMsgID.SCHEMA_PAGE_STATUS, "Questa operazione applica il criterio specificato a tutte le tabelle di uno schema, ossia quelle a cui non è stato ancora applicato un criterio, e abilita il criterio sulle tabelle. Ogni volta che viene creata una nuova tabella nello schema, il criterio viene applicato automaticamente alla tabella utilizzando le opzioni predefinite dello schema. Non viene apportata nessuna modifica alle tavole dello schema alle quali è già applicato il criterio."},
    { "ENFORCEMENT_OPTION", "Opzione di applicazione"},
    { "LABELING_FUNCTION_HEADER", "Funzione di etichettatura"},
    { "LABELING_FUNCTION_INST", "Specificare una funzione di etichettatura per calcolare automaticamente l'etichetta da associare a una riga nuova o aggiornata. La funzione verrà richiamata sempre per fornire le etichette dati scritte in quel criterio, poiché le funzioni attive di etichettatura hanno la precedenza su qualsiasi altro modo per fornire etichette."},
    { "FUNCTION_WITH_PARAMS", "Funzione con parametri"},
    { "FUNCTION_WITH_PARAMS_TIP", "Esempio: my_func(:new.dept, :new.status)"},
    { "PREDICATE", "Predicato"},
    { "PREDICATE_INST", "Specificare un altro predicato da abbinare (mediante AND o OR) al predicato basato su etichette per READ_CONTROL"},
    { "PREDICATE_TIP", "Esempio: empno>1000"},
    { "V_ENFORCEMENT_OPTION", "Nessuna opzione di applicazione selezionata. Selezionare l'opzione NO_CONTROL per non utilizzare nessun tipo di applicazione."},
    { "V_IS_REQUIRED", "È necessario {0}."},
    { "CONFIRMATION_MESSAGE", "Si è certi di voler revocare il criterio {0} da {1} {2}?"},
    { "TABLE_DISABLE_CONF_MESSAGE", "La disabilitazione dell'applicazione del criterio a questa tabella fa sì che la tabella non sia più protetta dal criterio. Si è certi di voler disabilitare l'applicazione del criterio? "},
    { "SCHEMA_DISABLE_CONF_MESSAGE", "La disabilitazione dell'applicazione del criterio a questo schema fa sì che le tabelle che vi sono contenute non siano più protette dal criterio. Si è certi di voler disabilitare l'applicazione del criterio? "},
    { "DROP_COLUMN", "Elimina colonna"},
    { "DROP_COLUMN_MSG", "Se è selezionato CHECKED, la colonna dei criteri verrà eliminata dalla tabella, altrimenti verrà conservata."},
    { "SUCCESS_APPL_OBJ", "Applicazione del criterio a {0} {1} riuscita"},
    { "TABLE_NAME_FORMAT", "Il nome della tabella deve avere il formato schema.nome"},
  };
}
