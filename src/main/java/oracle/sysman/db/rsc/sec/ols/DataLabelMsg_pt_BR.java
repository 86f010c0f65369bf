/*
 * Holds the Brazilian Portuguese texts for the data label pages as twelve keyed rows. getBundle
 * builds its candidate names from language and country, so this class is found for a locale with
 * language pt and country BR, but not for a plain Portuguese locale without a country. The
 * inherited lookup reads the rows once through getContents.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class DataLabelMsg_pt_BR extends ListResourceBundle
{
    /**
     * Returns the static table as is; the rows are shared by every instance of the bundle.
     */
    public Object[][] getContents() {
        return contents;

    }

    /**
     * The texts use literal accented characters, so the source file must be compiled with an
     * encoding that can hold them.
     */
    static final Object[][] contents = {
        {"LABEL",                               "Label"},
        {"NUMERIC_TAG",                         "A Tag Numérica"},
        {"NUMERIC_TAG_TIP",                     "não deve ter mais de 8 dígitos"},
        {"LABELS_SEARCH_TIP",                   "Especifique uma string de label para filtrar os dados que são exibidos em seu conjunto de resultados"},
        {"DATA_LABEL",                          "Label de Dados"},
        {"DATA_LABELS",                         "Labels de Dados"},
        {"LEVEL",                               "Nível"},
        {"DATA_LABEL_INSTR",                    "Cada label deve ter um campo de nível e um ou mais compartimentos e/ou grupos opcionais. Além disso, cada label precisa ter uma tag numérica associada a ele que o identifica por todas as políticas do banco de dados."},
        {"NO_LEVELS",                           "Não há níveis especificados por esta política. Os Labels de Dados não podem ser criados sem os níveis."},
        {"DATA_LABELS_SUMMARY",                 "Esta tabela lista os labels de dados desta política"},
        {"NO_LEVEL",                            "Especificar nível"},
        {"NO_NUM_TAG",                          "Especificar tag numérica"},
    };
}
