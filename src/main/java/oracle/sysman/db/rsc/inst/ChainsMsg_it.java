/*
 * Supplies Italian display text for the screens that manage scheduler chains, their steps and
 * their rules, as key/value pairs read by the standard Java resource-bundle lookup. The `_it`
 * suffix on the class name is what lets `ResourceBundle.getBundle` choose this class for an
 * Italian locale. `ListResourceBundle` calls `getContents` the first time a key is looked up and
 * builds its own map from the pairs, so later lookups do not walk the array.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Keys must match those used by the other language variants of this bundle. A key missing here is
 * looked up in the parent bundle of the locale chain.
 */
public class ChainsMsg_it extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into it
   * changes the text for every later user of this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  static final Object[][] contents = {
    {"CHAINS","Concatenamenti scheduler"},
    {"CHAIN" , "Concatena"},
    {"CREATE_CHAIN" , "Crea concatenamento"},
    {"VIEW" , "Visualizza"},
    {"EDIT" , "Modifica"},
    {"DELETE" , "Elimina"},
    {"CREATE_LIKE" , "Crea con copia"},
    {"CREATE_JOB_USING_CHAIN" , "Crea job mediante concatenamento"},
    {"CHAINS_INFO_TEXT" , "Utilizzare Concatena per creare job eseguiti in pi\u00f9 passi. Ogni passo viene eseguito in base al risultato dei passi precedenti."},
    {"NAME" , "Nome"},
    {"OWNER" , "Schema"},
    {"COMMENT" , "Descrizione"},
    {"EVAL_INTERVAL" , "Intervallo valutazione (minuti)"},
    {"NO_OF_RULES" , "Regole"},
    {"NO_OF_STEPS" , "Passi"},
    {"ENABLED" , "Abilitato"},
    {"YES" , "S\u00ec"},
    {"NO" , "No"},
    {"EDIT_CHAIN" , "Modifica concatenamento: "},
    {"VIEW_CHAIN" , "Visualizza concatenamento: "},
    {"GENERAL" , "Generale"},
    {"CHAIN" , "Concatena"},
    {"OPTIONS" , "Opzioni"},
    {"ERROR" , "ERROR"},
    {"NO_ITEM_FOUND" , "Nessun elemento trovato."},
    {"NAME_SPECIFY" , "\u00C8 necessario specificare un nome"},
    {"OWNER_SPECIFY" , "Specificare lo schema"},
    {"RELATED_LINK" , "Collegamento correlato: "},
    {"JOBS" , "Job"},
    {"FORCE_DROP" , "Forza eliminazione"},
    {"NO_CHAINS_FOUND" , "Non \u00E8 stato creato nessun concatenamento dello scheduler"},
    {"SEL_OWNER_DESC" , "Fare clic per selezionare uno schema"},
    {"CREATE" , "Crea"},
    {"FORCE_YES" , "Il concatenamento verr\u00E0 eliminato e tutti gli oggetti dipendenti verranno disabilitati."},
    {"FORCE_NO" , "Se sono presenti oggetti dipendenti, l'operazione non verr\u00E0 eliminata."},
    {"SEARCH_SEL_USER_PROG" , "Cerca e seleziona: programma"},
    {"SEARCH_SEL_USER_CHAIN" , "Cerca e seleziona: concatenamento"},
    {"SEARCH_SEL_USER_EVSCH" , "Cerca e seleziona: pianificazione eventi"},
    {"RULESET_NAME" , "Nome set di regole"},
    {"RULESET_OWNER" , "Schema set di regole"},
    {"USER_RULESET" , "Set di regole dell'utente"},
    {"EVALINTERVAL_NOTE" , "Se non si specifica l'intervallo della valutazione, la nuova valutazione delle regole verr\u00E0 eseguita solo all'avvio del job e al termine del passo. Se invece \u00E8 stato specificato, la valutazione avr\u00E0 luogo periodicamente. Il tempo che intercorre tra le varie valutazioni sar\u00E0 uguale all'intervallo specificato."},
    {"STEPS" , "Passi"},
    {"STEP_NAME" , "Nome passo"},
    {"STEP_TYPE" , "Tipo"},
    {"STEP_OBJECT" , "Nome oggetto"},
    {"STEP_PAUSE" , "Sospendi"},
    {"STEP_SKIP" , "Salta"},
    {"NO_STEPS_FOUND" , "Nessun passo definito"},
    {"ADD_STEPS" , "Aggiungi 5 passi"},
    {"STEP_OBJECT_ERR" , "Specificare un nome oggetto per il passo di concatenamento denominato {0}."},
    {"STEP_NAME_ERR" , "Specificare un nome per il passo di concatenamento con nome oggetto {0}."},
    {"TRUE" , "TRUE"},
    {"FALSE" , "FALSE"},
    {"STEP_TYPE_PROGRAM" , "PROGRAM"},
    {"STEP_TYPE_SUBCHAIN" , "SUBCHAIN"},
    {"STEP_TYPE_EVENT_SCHEDULE" , "EVENT_SCHEDULE"},
    {"RULES" , "Regole"},
    {"RULE_NAME" , "Nome"},
    {"RULE_COND" , "Condizione"},
    {"RULE_ACTION" , "Azione"},
    {"RULE_COND_INFO" , "Esempio: S1 SUCCEEDED"},
    {"RULE_ACTION_INFO" , "Esempio: START S4"},
    {"RULE_DESCR" , "Descrizione"},
    {"NO_RULES_FOUND" , "Nessuna regola definita"},
    {"ADD" , "Crea"},
    {"EDIT_RULE" , "Modifica regola: "},
    {"ADD_RULE" , "Crea regola"},
    {"RULE_NAME_SPECIFY" , "\u00C8 necessario specificare un nome"},
    {"CONDITION_SPECIFY" , "\u00C8 necessario specificare la condizione"},
    {"ACTION_SPECIFY" , "\u00C8 necessario specificare l'azione"},
    {"RULE_SPECIFY_NAME" , "Specifica del nome"},
    {"RULE_SYSTEM_DEF" , "Utilizza nome definito dal sistema"},
    {"RULE_SPECIFICATION_TEXT" , "Per specificare le regole, fare riferimento a: "},
    {"RULE_SPECIFICATION" , "Specifica di linguaggio regole"},
    {"TOPOLOGY" , "Topologia"},
    {"RULE_INFO_TEXT" , "La regola non verr\u00E0 creata finch\u00E9 non si fa clic su OK nella pagina Crea concatenamento."},
  };
}
