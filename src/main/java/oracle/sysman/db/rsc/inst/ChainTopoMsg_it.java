/*
 * Gives the Italian texts for the chain topology view, keyed the same as the other language
 * bundles, and is loaded through ListResourceBundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_it extends ListResourceBundle {
    /**
     * Returns the static table directly and does not copy it.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must be unique Strings. END starts with a capital letter while BEGIN does not, and
     * lookup keeps the case of each value as written.
     */
    static final Object[][] contents =
        {
          {"GRAPHID_NOT_FOUND", "Il parametro graphID è obbligatorio, ma non è presente nella richiesta."},
          {"PROGRAM", "Programma "},
          {"EVENT_SCHEDULE", "Pianificazione eventi "},
          {"SUBCHAIN", "Concatenamento secondario "},
          {"CONDITION", "Condizione "},
          {"ACTION", "Azione "},
          {"BEGIN", "inizio"},
          {"END", "Fine"},
          {"CHAIN", "Concatena"},
          {"COND_BEGIN", "Condizione"},
          {"RULE", "Regola"},
          {"EXPAND_ALL", "Espandi tutto"},
          {"COLLAPSE_ALL", "Comprimi tutto"},
          {"ICON_LEGEND_HEADER", "Legenda icone"}
        };
}
