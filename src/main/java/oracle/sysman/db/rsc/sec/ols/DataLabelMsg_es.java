/*
 * Holds the Spanish texts for the data label pages: field captions, a search hint, instructions, a
 * table summary and prompts for a missing level or numeric tag. The class is picked by its _es
 * suffix for a Spanish locale, and its rows are read through getContents. The keys must match,
 * character for character, the keys used by the other language bundles, because lookup is an
 * exact, case-sensitive string match.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class DataLabelMsg_es extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this at most once per bundle instance and builds a key-to-text map
     * from the result.
     */
    public Object[][] getContents() {
        return contents;

    }

    /**
     * Each row is a key followed by its text; the trailing comma after the last row is legal Java.
     */
    static final Object[][] contents = {
        {"LABEL",                               "Etiqueta"},
        {"NUMERIC_TAG",                         "Etiqueta Numérica"},
        {"NUMERIC_TAG_TIP",                     "no debe tener más de 8 dígitos"},
        {"LABELS_SEARCH_TIP",                   "Especifique una cadena de etiqueta para filtrar los datos que aparecerán en el juego de resultados"},
        {"DATA_LABEL",                          "Etiqueta de Datos"},
        {"DATA_LABELS",                         "Etiquetas de Datos"},
        {"LEVEL",                               "Nivel"},
        {"DATA_LABEL_INSTR",                    "Todas las etiquetas tienen que tener un campo de nivel y opcionalmente uno o más compartimentos y/o grupos. Además, todas las etiquetas tienen que tener una etiqueta numérica asociada a ellas que las identifique de forma exclusiva en todas las políticas de la base de datos"},
        {"NO_LEVELS",                           "No hay ningún nivel especificado para esta política. No se pueden crear etiquetas de datos sin niveles."},
        {"DATA_LABELS_SUMMARY",                 "Esta tabla muestra las etiquetas de datos para esta política"},
        {"NO_LEVEL",                            "Especificar nivel"},
        {"NO_NUM_TAG",                          "Especificar etiqueta numérica"}, 
    };
}
