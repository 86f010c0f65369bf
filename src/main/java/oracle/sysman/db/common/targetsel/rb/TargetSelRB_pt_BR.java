/*
 * Supplies the Brazilian Portuguese display strings for the target selection screens.
 * ResourceBundle.getBundle chooses this class for the pt_BR locale by its name suffix.
 * ListResourceBundle calls getContents on the first lookup, copies the pairs into a map, and
 * serves every later getString call from that map. A key that is absent here falls back to the
 * parent bundles, so a missing row still shows the parent's text instead of failing.
 */
package oracle.sysman.db.common.targetsel.rb;

import java.util.ListResourceBundle;

public class TargetSelRB_pt_BR extends ListResourceBundle
{
 
/**
 * Rows are key and text pairs, using the same keys in the same order as the Korean and Simplified
 * Chinese bundles in this package, so a key added to one should be added to each. Values with {0},
 * such as "Selecione Alvo(s) para {0}", are MessageFormat patterns: formatting with "Backup"
 * yields "Selecione Alvo(s) para Backup". In a Java literal, \' is a plain apostrophe.
 * MessageFormat treats a single quote as a quoting mark, so apostrophes stay out of the patterns
 * that carry {0}.
 */
static final Object[][] contents = 
    { { "TARGET_GUID", "GUID alvo" },
      { "TARGET_DISPLAY_NAME", "Nome" },
      { "TARGET_TYPE_DISPLAY_NAME", "Tipo de Alvo"},
      { "CURRENT_STATUS", "Status"},
      { "LOAD_TIMESTAMP", "Carregar Fuso Horário"},
      { "TIMEZONE_DELTA", "Delta do Fuso Horário"},
      { "TIMEZONE_REGION", "Região de Fuso Horário"},
      { "DISPLAY_NAME", "Nome" },
      { "TYPE_DISPLAY_NAME", "Tipo de Alvo"},      
      { "SERVICE_TYPE", "Tipo de Serviço"},
      { "HOST_NAME", "Nome do Host" },
      { "EMD_URL", "EMD URL"},
      { "LAST_LOAD_TIME", "Horário da Última Carga" },
      { "AGENT_VERSION", "Versão do Agente" },
      { "COMP_TGT_TABLE_TXT","Instâncias do alvo {0}"},
      { "COMP_TGT_TABLE_TIP_TXT","Apenas instâncias de um alvo podem ser selecionadas por vez. Para adicionar instâncias de um alvo diferente, primeiro remova instâncias já selecionadas."}, 
      { "TARGET_TABLE_ERR_MSG", "Você deve selecionar um Alvo." },
      { "NO_TARGET_FOUND", "Nenhum Alvo Encontrado." },
      { "NO_SEARCH_PERFORMED", "Nenhuma Pesquisa Executada" },
      { "NO_TARGET_SELECTED", "Nenhum Alvo Selecionado." },
      { "SELECT_TARGET", "Selecionar Alvo" },
      { "SELECT_INSTANCE", "Selecionar Instância" },
      { "SIMPLE_SEARCH", "Pesquisa Simples" },
      { "ADVANCED_SEARCH", "Pesquisa Avançada" },
      { "SWITCH_TO_SINPLE_SEARCH", "Alternar para Pesquisa Simples" },
      { "SWITCH_TO_ADVANCED_SEARCH", "Alternar para Pesquisa Avançada" },
      { "ON_HOST", "No Host" },
      { "PLATFORM", "Plataforma" },
      { "OS_VENDOR", "Fornecedor do Sistema Operacional" },
      { "OS_VERSION", "Versão do SO" },
      { "VERSION", "Versão" },
      { "MEMBER_TYPE", "Tipo de Membro" },
      { "MEMBER_NAME", "Nome do Membro" },
      { "ANY", "Qualquer um" },
      { "NO_TARGET_SEL_ERR_MSG", "Você deve selecionar pelo menos um Alvo para executar esta ação."},
      { "NOT_CERTIFIED_WARN_MSG", "A Plataforma selecionada, o Fornecedor do Sistema Operacional e a Versão do Sistema Operacional não são certificadas pela Oracle quando o produto é lançado."},
      { "WILD_CARD_TIP_TEXT", "Você pode usar \'% \' e \' * \' como substituições curingas nos campos de texto, por exemplo, \' %value\' ou \' %value%\' ou \'*value%\' ou padrões similares."},      
      { "TARGET_DOWN", "Alvo Inativo" },
      { "TARGET_UP", "Alvo Ativo" },
      { "ERROR", "Erro" },
      { "AGENT_DOWN", "Agente Inativo" },
      { "UNREACHABLE", "Inacessível" },
      { "BLACKOUT", "Blecaute" },
      { "UNKNOWN", "Desconhecido" },      
      { "SEL_INST_PAGE_TXT","Selecione instâncias associadas ao alvo {0}."},
      { "SEL_ALL_INSTANCES_TXT","Recomenda-se selecionar todas as instâncias."},
      { "ACTION", "Ação: " },
      { "EM_TARGETS_TABLE_SUMMARY", "Tabela de Alvos" },
      { "AGT_VER_TIP_TEXT", "Os hosts selecionados devem ser gerenciados por um agente de versão {0} ou mais recente."},
      { "PARAMETERIZED_TARGET_SEL_HEADER", "Selecione Alvo(s) para {0}" }

  };

  /**
   * Hands back the static array without copying it. The map is built from it once, so later edits
   * to the array are not seen.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
