/*
 * Gives the Italian wording for the materialized view log create, edit and view screens. The _it
 * suffix lets ResourceBundle.getBundle choose this ListResourceBundle for an Italian locale. After
 * that, getContents feeds the rows into the lookup map that getString and getObject consult.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class MViewLogMsg_it extends ListResourceBundle
{
  static final Object[][] contents =
  {
    {"SCHEMA_TABLE_LABEL", "Schema.Tabella"},
    {"LOG_TABLE", "Tabella di log"},
    {"MASTER_TABLE", "Tabella principale"},
    {"REFRESH_TYPES", "Tipi di aggiornamento"},
    {"VALUE_OPTIONS", "Opzioni valore"},
    {"SELECT_COLUMN_INST", "Selezionare le colonne da filtrare nella lista di colonne della tabella di origine"},
    {"SELECT_TABLE_INST", "Utilizzare l'icona a forma di torcia elettrica per selezionare la tabella principale, quindi fare clic sul pulsante Vai per impostare lo stato corretto"},
    {"ROW_ID","RowID"}, 
    {"PRIMARY_KEY","Chiave primaria"}, 
    {"INCLUDE_NEW_VALUES","Includi nuovi valori"}, 
    {"WITH_SEQUENCE_VALUES","Con valori della sequenza"}, 
    {"FILTER_COLUMNS", "Filtra colonne"},
    {"DEFAULT", "predefinito"},
    {"CREATE_HEADER", "Crea log delle viste materializzate"},
    {"EDIT_HEADER", "Modifica log delle viste materializzate:"},
    {"VIEW_HEADER", "Visualizza log delle viste materializzate:"},
    {"PARALLEL_OPTION", "Parallelo: consente di creare un log delle viste materializzate e di caricarlo in parallelo."},
    {"LOGGING_OPTION", "Log: vengono generati redo log. Gli aggiornamenti sono pi\u00f9 lenti ma reversibili."},
    {"CACHE_OPTION", "Cache: dispone i dati ad accesso pi\u00f9 frequente nella parte superiore della buffer cache."},
    {"MVLOG_NEW_VALUE_OPT", "Impossibile modificare l'opzione di utilizzo di nuovi valori finch\u00e9 non si aggiungono nuove colonne di filtro."},
    {"MVLOG_NEED_MTABLE_NAME", "Specificare il nome della tabella principale."},
    {"MVLOG_NEED_SCHEMA_NAME", "Specificare il nome dello schema."},
    {"MVLOG_NEED_TBSP_NAME", "Specificare il nome della tablespace."},
    {"MVLOG_NEED_REFRESH_TYPE", "Selezionare almeno un tipo di aggiornamento."},
    {"MVLOG_NEED_FILTER_COLUMNS", "Specificare prima alcune colonne di filtro."},
    {"MVLOG_POPULATE_COLUMNS", "Inserisci dati nelle colonne"},
    {"EDIT_MVLOG_HEADER", "Modifica log delle viste materializzate: {0}.{1}"},
    {"VIEW_MVLOG_HEADER", "Visualizza log delle viste materializzate: {0}.{1}"},
    {"MVLOG_NO_REMOVE_FILTER_COLUMNS", "Impossibile rimuovere le colonne di filtro."}
  };


  public Object[][] getContents()
  {
    // The same array object serves every instance of this bundle, because the field is static and
    // no copy is made.
    return contents;
  }
}
