/*
 * Provides the French chain topology labels and the missing graphID message, and
 * ResourceBundle.getBundle chooses this class for the fr locale.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_fr extends ListResourceBundle {
    /**
     * The returned array is read once and then served from the bundle's own map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * BEGIN and END start with a lowercase letter and some labels end with a space, and lookup
     * returns both exactly as written.
     */
    static final Object[][] contents =
        {
          {"GRAPHID_NOT_FOUND", "Le paramètre graphID est obligatoire mais ne figure pas dans la demande."},
          {"PROGRAM", "Programme "},
          {"EVENT_SCHEDULE", "Programmation d'événement "},
          {"SUBCHAIN", "Sous-chaîne "},
          {"CONDITION", "Condition "},
          {"ACTION", "Action "},
          {"BEGIN", "début"},
          {"END", "fin"},
          {"CHAIN", "Chaîne"},
          {"COND_BEGIN", "Condition"},
          {"RULE", "Règle"},
          {"EXPAND_ALL", "Tout développer"},
          {"COLLAPSE_ALL", "Tout réduire"},
          {"ICON_LEGEND_HEADER", "Légende des icônes"}
        };
}
