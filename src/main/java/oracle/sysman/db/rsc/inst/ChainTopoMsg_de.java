/*
 * Supplies the German labels for the chain topology view and the message shown when a request has
 * no graphID, through the standard ResourceBundle lookup.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_de extends ListResourceBundle {
    /**
     * Returns the shared table that the bundle loads into its map at the first lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents =
        {
          {"GRAPHID_NOT_FOUND", "Parameter graphID ist erforderlich, in der Anforderung jedoch nicht enthalten."},
          {"PROGRAM", "Programm"},
          {"EVENT_SCHEDULE", "Ereignisausf\u00fchrungsplan "},
          {"SUBCHAIN", "Untergruppe"},
          {"CONDITION", "Bedingung"},
          {"ACTION", "Aktion "},
          {"BEGIN", "Beginn"},
          {"END", "Ende"},
          {"CHAIN", "Gruppe"},
          {"COND_BEGIN", "Bedingung"},
          {"RULE", "Regel"},
          {"EXPAND_ALL", "Alles einblenden"},
          {"COLLAPSE_ALL", "Alles ausblenden"},
          {"ICON_LEGEND_HEADER", "Symbollegende"}
        };
}
