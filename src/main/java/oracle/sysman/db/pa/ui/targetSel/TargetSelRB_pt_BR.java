/*
 * Supplies Brazilian Portuguese display strings for the target selection screens, covering table
 * headings, simple and advanced search labels, target status names and selection error messages.
 * ResourceBundle chooses this bundle for the pt_BR locale and, for a key not listed here, goes on
 * to less specific bundles in the locale chain. Every key mirrors the other locale bundles, so a
 * new key must be added to each locale bundle for its text to appear in each language.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix matches both language and country, so this bundle is picked for Brazilian
 * Portuguese ahead of any plain pt bundle.
 */
public class TargetSelRB_pt_BR extends ListResourceBundle
{
    /**
     * Returns the static array as is; ListResourceBundle calls this once and caches the pairs, so
     * the array is read only at load time.
     */
    public Object[][] getContents() 
       {return contents;}

    /**
     * Texts with {0}, like COMP_TGT_TABLE_TXT and SEL_INST_PAGE_TXT, need MessageFormat-style
     * substitution; the single quotes in WILD_CARD_TIP_TEXT would be read as quoting if that text
     * were formatted the same way.
     */
    static final Object[][] contents =
        { {"TARGET_GUID", "GUID alvo"},
          {"TARGET_DISPLAY_NAME", "Nome"},
          {"TARGET_TYPE_DISPLAY_NAME", "Tipo de Alvo"},
          {"CURRENT_STATUS", "Status"},
          {"LOAD_TIMESTAMP", "Carregar Fuso Horário"},
          {"TIMEZONE_DELTA", "Delta do Fuso Horário"},
          {"TIMEZONE_REGION", "Região de Fuso Horário"},
          {"DISPLAY_NAME", "Nome"},
          {"TYPE_DISPLAY_NAME", "Tipo de Alvo"},
          {"SERVICE_TYPE", "Tipo de Serviço"},
          {"HOST_NAME", "Nome do Host"},
          {"EMD_URL", "EMD URL"},
          {"LAST_LOAD_TIME", "Horário da Última Carga"},
          {"COMP_TGT_TABLE_TXT", "Instâncias do alvo {0}"},
          {"COMP_TGT_TABLE_TIP_TXT", "Apenas instâncias de um alvo podem ser selecionadas por vez. Para adicionar instâncias de um alvo diferente, primeiro remova instâncias já selecionadas."},
          {"TARGET_TABLE_ERR_MSG",  "Você deve selecionar um Alvo."},
          {"NO_TARGET_FOUND", "Nenhum Alvo Encontrado."},
          {"NO_SEARCH_PERFORMED", "Nenhuma Pesquisa Executada"},
          {"NO_TARGET_SELECTED", "Nenhum Alvo Selecionado."},
          {"SELECT_TARGET", "Selecionar Alvo"},
          {"SELECT_INSTANCE", "Selecionar Instância"},
          {"SIMPLE_SEARCH", "Pesquisa Simples"},
          {"ADVANCED_SEARCH", "Pesquisa Avançada"},
          {"SWITCH_TO_SINPLE_SEARCH", "Alternar para Pesquisa Simples"},
          {"SWITCH_TO_ADVANCED_SEARCH", "Alternar para Pesquisa Avançada"},
          {"TARGET_TYPE", "Tipo de Alvo"},
          {"TARGET_NAME", "Nome do Alvo"},
          {"ON_HOST", "No Host"},
          {"PLATFORM", "Plataforma"},
          {"TARGET_VERSION", "Versão do Alvo"},
          {"COMPOSITE_TGT_TYPE", "Tipo do Alvo Composto"},
          {"COMPOSITE_TGT_NAME", "Nome do Alvo Composto"},
          {"MEMBER_TGT_TYPE", "Tipo de Alvo do Membro"},
          {"MEMBER_TGT_NAME", "Nome do Alvo do Membro"},
          {"MEMBER_TGT_VERSION", "Versão do Alvo do Membro"},
          {"MEMBER_TGT_PLATFORM", "Plataforma do Alvo do Membro"},
          {"MEMBER_TGT_ON_HOST", "Alvo do Membro No Host"},
          {"ANY", "Qualquer um"},
          {"NO_TARGET_SEL_ERR_MSG", "Você deve selecionar pelo menos um Alvo para executar esta ação."},
          {"WILD_CARD_TIP_TEXT", "Você pode usar '% ' e ' * ' como substituições curingas nos campos de texto, por exemplo, ' %value' ou ' %value%' ou '*value%' ou padrões similares."},
          {"TARGET_DOWN", "Alvo Inativo"},
          {"TARGET_UP", "Alvo Ativo"},
          {"ERROR", "Erro"},
          {"AGENT_DOWN", "Agente Inativo"},
          {"UNREACHABLE", "Inacessível"},
          {"BLACKOUT", "Blecaute"},
          {"UNKNOWN", "Desconhecido"},
          {"SEL_INST_PAGE_TXT", "Selecione instâncias associadas ao alvo {0}."},
          {"SEL_ALL_INSTANCES_TXT",  "Recomenda-se selecionar todas as instâncias."},
        };
}
