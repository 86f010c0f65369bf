/*
 * Serves the Italian texts for the data label screens: captions, a hint that a numeric tag allows
 * at most eight digits, instructions, a summary and prompts. The _it suffix makes getBundle choose
 * this class for an Italian locale, and the lookup is filled once from getContents. Keys are
 * case-sensitive, so they must match the keys that callers ask for exactly.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class DataLabelMsg_it extends ListResourceBundle
{
    /**
     * Returns the table unchanged; the inherited lookup methods do the key search.
     */
    public Object[][] getContents() {
        return contents;

    }

    /**
     * Each inner array holds exactly two elements: the key string at index 0 and the text at index
     * 1.
     */
    static final Object[][] contents = {
        {"LABEL",                               "Etichetta"},
        {"NUMERIC_TAG",                         "Tag numerica"},
        {"NUMERIC_TAG_TIP",                     "non deve superare le 8 cifre"},
        {"LABELS_SEARCH_TIP",                   "Specificare una stringa di etichetta per filtrare i dati visualizzati nel set di risultati"},
        {"DATA_LABEL",                          "Etichetta dati"},
        {"DATA_LABELS",                         "Etichette dati"},
        {"LEVEL",                               "Livello"},
        {"DATA_LABEL_INSTR",                    "Ogni etichetta deve avere un campo di livello e, facoltativamente, uno o più compartimenti e/o gruppi. Inoltre, a ogni etichetta deve essere associata una tag numerica che la identifichi in maniera univoca su tutti i criteri nel database."},
        {"NO_LEVELS",                           "Nessun livello specificato per questo criterio. Impossibile creare etichette dati senza livelli."},
        {"DATA_LABELS_SUMMARY",                 "Questa tabella elenca le etichette dati per il criterio corrente"},
        {"NO_LEVEL",                            "Specifica livello"},
        {"NO_NUM_TAG",                          "Specifica tag numerica"},
    };
}
