/*
 * Supplies the German texts for the temporary tablespace group screens, as key and text pairs
 * chosen by ResourceBundle.getBundle for the de locale. The texts cover the add and remove lists,
 * confirmations and messages about groups being deleted implicitly. Keys absent here fall back to
 * the parent bundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class TmptbsgrpMsg_de extends ListResourceBundle
{
  /**
   * Returns the static table directly; ListResourceBundle turns its rows into a key map on first
   * lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * CONFIRMATION_MSG keeps its leading space and OBJECT_CREATED_MSG its leading period, since
   * lookups return text unchanged and both read as continuations; with MessageFormat,
   * IMPLICIT_DELETE and argument TEMP1 gives Tablespace-Gruppe TEMP1 enthält keine Temporary
   * Tablespaces.
   */
  static final Object[][] contents = 
  {
	{"CHECK_DEFAULT_TEMP_GRP",       "Als temporäre Standardgruppe festlegen"}
  ,{"ADD_DEL_BTN",                   "Hinzufügen/Entfernen"}
  ,{"TMPTBS",                        "Temporary Tablespaces"}
  ,{"TBSNAME_COLUMN",                "Name"}
  ,{"AVAILTBS",                      "Verfügbare Tablespaces"}
  ,{"CONFIRMATION_MSG",              " Möchten Sie diesen Vorgang wirklich ausführen?"} 
  ,{"SELTBS",                       "Ausgewählte Tablespaces"} 
  ,{"SIZE",                         "Größe (MB)"}
  ,{"CONFIRMATION_TITLE",           "Bestätigung"}
  ,{"ADD_TBS_TITLE",                "Oracle Enterprise Manager - Temporary Tablespaces hinzufügen/entfernen"}
  ,{"ADD_TBS_HEADER",               "Temporary Tablespaces hinzufügen/entfernen"}
  ,{"NO_TBS_SELECTED",              "Keine Tablespaces ausgewählt"}
  ,{"TBSLIST_EMPTY_ERROR",          "Um eine Temporary Tablespace-Gruppe zu erstellen, muss mindestens ein Temporary Tablespace dieser Gruppe zugeordnet sein."}
  ,{"OBJECT_CREATED_MSG",           ". Ein Gruppe könnte implizit gelöscht worden sein, wenn alle Tablespaces, die dieser Gruppe zugewiesen waren, in diese neue Gruppe verschoben wurden."}
  ,{"FAILED_TO_CREATELIKE",         "Eine Gruppe mit Default Temporary Tablespaces kann für den Vorgang \"Ähnliche erstellen\" nicht ausgewählt werden, weil die neu erstellte Gruppe die Standardgruppe implizit löscht. Dies ist nicht zulässig."}
  ,{"IMPLICIT_DELETE",             "Tablespace-Gruppe {0} enthält keine Temporary Tablespaces und wird implizit gelöscht."}
  ,{"SUCCESS_IMPLICIT_DELETE",     "Temporary Tablespace-Gruppe {0} wurde erfolgreich gelöscht."}
  };
}
