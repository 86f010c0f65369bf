/*
 * Supplies the German texts for the data label screens of a label security policy, as twelve
 * key/value pairs. ResourceBundle.getBundle picks this class by its _de suffix for a German locale
 * and reads the table from getContents once. It then serves each text by its exact key, and a key
 * that is not listed here is looked up in the parent bundle.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class DataLabelMsg_de extends ListResourceBundle
{
    /**
     * Returns the shared static table itself, not a copy; ListResourceBundle copies it into its
     * lookup map on first use.
     */
    public Object[][] getContents() {
        return contents;

    }

    /**
     * The compiler turns the Unicode escapes into the letters themselves, and a null key or value
     * here would make the first lookup throw NullPointerException.
     */
    static final Object[][] contents = {
        {"LABEL",                               "Label"},
        {"NUMERIC_TAG",                         "Numerisches Tag"},
        {"NUMERIC_TAG_TIP",                     "darf nicht mehr als 8 Ziffern umfassen"},
        {"LABELS_SEARCH_TIP",                   "Geben Sie eine Label-Zeichenfolge an, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden"},
        {"DATA_LABEL",                          "Daten-Label"},
        {"DATA_LABELS",                         "Daten-Labels"},
        {"LEVEL",                               "Ebene"},
        {"DATA_LABEL_INSTR",                    "Jedes Label muss ein Ebenenfeld und optional ein oder mehrere Compartments und/oder Gruppen enthalten. Au\u00dferdem muss mit jedem Label ein numerisches Tag verkn\u00fcpft sein, das es \u00fcber alle Policys in der Datenbank hinweg eindeutig identifiziert. "},        
        {"NO_LEVELS",                           "F\u00fcr diese Policy sind keine Ebenen angegeben. Daten-Labels k\u00f6nnen nicht ohne Ebenen erstellt werden."},
        {"DATA_LABELS_SUMMARY",                 "Diese Tabelle enth\u00e4lt die Daten-Labels f\u00fcr diese Policy."},
        {"NO_LEVEL",                            "Ebene angeben"},
        {"NO_NUM_TAG",                          "Numerisches Tag angeben"},        
    };
}
