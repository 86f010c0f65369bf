/*
 * Provides the Brazilian Portuguese chain topology labels, chosen when the locale is pt_BR, with
 * the same keys as the other language bundles.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_pt_BR extends ListResourceBundle {
    /**
     * The returned array feeds the bundle's lookup map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * BEGIN is lowercase and END is capitalized, and several labels keep a trailing space. Both
     * reach the caller exactly as written.
     */
    static final Object[][] contents =
        {
          {"GRAPHID_NOT_FOUND", "O parâmetro graphID é obrigatório, mas não foi encontrado na solicitação."},
          {"PROGRAM", "Programa "},
          {"EVENT_SCHEDULE", "Programação de Evento "},
          {"SUBCHAIN", "Subcadeia "},
          {"CONDITION", "Condição "},
          {"ACTION", "Ação "},
          {"BEGIN", "começar"},
          {"END", "Terminar"},
          {"CHAIN", "Cadeia"},
          {"COND_BEGIN", "Condição"},
          {"RULE", "Regra"},
          {"EXPAND_ALL", "Expandir Tudo"},
          {"COLLAPSE_ALL", "Contrair Tudo"},
          {"ICON_LEGEND_HEADER", "Legenda de Ícones"}
        };
}
