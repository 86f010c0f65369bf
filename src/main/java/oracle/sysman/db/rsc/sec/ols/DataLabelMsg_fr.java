/*
 * Gives the French texts for listing, searching and creating data labels in a policy, stored as
 * rows keyed by the same twelve names as the other locale bundles. The class is selected by its
 * _fr suffix for a French locale, and getContents feeds its rows to the bundle lookup. Only these
 * values differ from locale to locale, so adding or renaming a key means doing the same in every
 * bundle.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class DataLabelMsg_fr extends ListResourceBundle
{
    /**
     * The static array is shared by every instance, so code that gets it here must not change its
     * rows.
     */
    public Object[][] getContents() {
        return contents;

    }

    /**
     * If two rows shared a key, the lookup map would keep the later row, so each key is listed
     * once.
     */
    static final Object[][] contents = {
        {"LABEL",                               "Etiquette"},
        {"NUMERIC_TAG",                         "Balise numérique"},
        {"NUMERIC_TAG_TIP",                     "ne doit pas contenir plus de 8 chiffres"},
        {"LABELS_SEARCH_TIP",                   "Indiquez une chaîne d'étiquette pour filtrer les données affichées dans votre ensemble de résultats (ResultSet)."},
        {"DATA_LABEL",                          "Etiquette de données"},
        {"DATA_LABELS",                         "Etiquettes de données"},
        {"LEVEL",                               "Niveau"},
        {"DATA_LABEL_INSTR",                    "Chaque étiquette doit contenir un champ de niveau, et (facultatif) des catégories et/ou des groupes. Chaque étiquette doit également être associée à une balise numérique qui l'identifie de façon unique dans toutes les règles de la base de données"},
        {"NO_LEVELS",                           "Aucun niveau n'a été spécifié pour cette règle. Vous ne pouvez pas créer d'étiquettes de données sans niveau."},
        {"DATA_LABELS_SUMMARY",                 "Cette table répertorie les étiquettes de données de cette règle"},
        {"NO_LEVEL",                            "Spécifier un niveau"},
        {"NO_NUM_TAG",                          "Spécifier une balise numérique"},
    };
}
