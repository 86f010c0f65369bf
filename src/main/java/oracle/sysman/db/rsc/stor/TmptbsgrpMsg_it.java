/*
 * Supplies the Italian texts for the temporary tablespace group screens, selected by
 * ResourceBundle.getBundle for the it locale. The pairs cover labels, confirmations and messages
 * about implicitly deleted groups, with the same keys as the other Tmptbsgrp tables. Keys missing
 * here resolve through the parent bundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class TmptbsgrpMsg_it extends ListResourceBundle
{
  /**
   * Returns the single static array, so every instance and every call see the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each row is key then text, and lookup is by exact, case-sensitive key; with MessageFormat and
   * argument TEMP1, SUCCESS_IMPLICIT_DELETE reads Eliminazione del gruppo di tablespace temporanee
   * TEMP1 completata.
   */
  static final Object[][] contents = 
  {
	{"CHECK_DEFAULT_TEMP_GRP",      "Impostare come gruppo temporaneo predefinito"}
  ,{"ADD_DEL_BTN",                  "Aggiungi/rimuovi"}
  ,{"TMPTBS",                       "Tablespace temporanee"}
  ,{"TBSNAME_COLUMN",               "Nome"}
  ,{"AVAILTBS",                     "Tablespace disponibili"}
  ,{"CONFIRMATION_MSG",             " Si è certi di voler eseguire questa operazione?"} 
  ,{"SELTBS",                       "Tablespace selezionate"} 
  ,{"SIZE",                         "Dimensione (MB)"}
  ,{"CONFIRMATION_TITLE",           "Conferma"}
  ,{"ADD_TBS_TITLE",                "Oracle Enterprise Manager - Aggiungi/rimuovi tablespace temporanee"}
  ,{"ADD_TBS_HEADER",               "Aggiungi/rimuovi tablespace temporanee"}
  ,{"NO_TBS_SELECTED",              "Nessuna tablespace selezionata"}
  ,{"TBSLIST_EMPTY_ERROR",          "Per creare un gruppo di tablespace temporanee. è necessario assegnare almeno una tablespace temporanea al gruppo."}
  ,{"OBJECT_CREATED_MSG",           ". È possibile che un gruppo venga eliminato in modo implicito se tutte le tablespace a esso assegnate sono state spostate in questo nuovo gruppo."}
  ,{"FAILED_TO_CREATELIKE",         "Impossibile selezionare il gruppo di tablespace temporanee predefinito per l'operazione \"Crea con copia\" perché il gruppo appena creato eliminerà in modo implicito il gruppo predefinito e ciò non è consentito."}
  ,{"IMPLICIT_DELETE",             "Il gruppo di tablespace {0} non contiene tablespace temporanee e pertanto verrà eliminato in modo implicito."}
  ,{"SUCCESS_IMPLICIT_DELETE",     "Eliminazione del gruppo di tablespace temporanee {0} completata."}
  };
}
