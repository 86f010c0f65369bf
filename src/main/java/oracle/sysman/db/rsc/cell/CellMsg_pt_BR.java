/*
 * Supplies the Brazilian Portuguese display strings for the Exadata storage server pages as a
 * ListResourceBundle. ResourceBundle.getBundle picks it for a pt_BR locale by the class-name
 * suffix, trying the pt_BR name before the plain pt name and then the base name. Callers fetch
 * each string by its key, and any key missing here is looked up in the parent bundle in that
 * chain.
 */
package oracle.sysman.db.rsc.cell;

import java.util.ListResourceBundle;

/**
 *
 * Oracle Exadata Storage Server (Oracle Exadata Cell)
 * Brazilian Portuguese text resource.
 */
public class CellMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies every pair into its own
   * map; a null key or value in the table would make that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every call sees the same
    // rows.
    return contents;
  }

  /**
   * Each row pairs a key with its Portuguese text, and the keys stay in English so that one key
   * finds the matching text in any locale's bundle. If a key appeared twice, the later row would
   * replace the earlier one in the loaded map.
   */
  static final Object[][] contents = {

    { "ORACLE_CELL", "Oracle Exadata Storage Server" },
    { "EXADATA_LIST", "Todas as Células Exadata" },
    { "GO", "Exibir" },
    { "VIEW_REPORTS", "Relatórios" },
    { "EXADATA_TABLE_INTRO_TEXT", "A tabela a seguir mostra os Servidores de Armazenamento de Exadata que estão sendo monitorados no momento. Se houver um Servidor de Armazenamento de Exadata que seja usado por este banco de dados mas que não esteja sendo mostrado na tabela, clique no link Adicionar Destinos de Células Exadata na home page do banco de dados para adicionar o alvo." }, 
    { "NAME", "Nome" },
    { "CURRENT_STATUS", "Status Atual" },
    { "ALERTS_HEADER", "Alertas" },
    { "EXADATA_TOP_READS", "Principais Leituras de Disco de Célula (MB/Seg.)" },
    { "EXADATA_AVG_READS", "Média de Leituras de Disco de Célula (MB/Seg.)" },
    { "EXADATA_TOP_WRITES", "Principais Gravações de Disco de Célula (MB/Seg)" },
    { "EXADATA_AVG_WRITES", "Média de Gravações de Disco de Célula (MB/Seg)" },
    { "OVERVIEW", "Visão Geral" },

    { "MANUAL_ADD_CELL_INSTR", "Para adicionar um destino do Oracle Exadata Storage Server (também conhecido como célula Exadata), siga estas etapas:" },
    { "MANUAL_ADD_CELL_STEP1", "Leia atentamente as instruções desta página antes de prosseguir. Quando estiver pronto para iniciar, clique no botão OK. Caso contrário, clique no botão Cancelar para voltar à Home page de Banco de Dados." },
    { "MANUAL_ADD_CELL_STEP2", "Caso não tenha feito isto, configure a conexão do shell protegido (SSH) entre o agente e o Oracle Exadata Storage Server. Para obter mais informações sobre a configuração manual de SSH sem senha entre o host do agente e a célula Exadata, consulte a ajuda on-line desta página." },
    { "MANUAL_ADD_CELL_STEP3", "Na página Agentes, clique no nome do agente ao qual você deseja adicionar o destino do Oracle Exadata Storage Server." },
    { "MANUAL_ADD_CELL_STEP4", "Na Home page do agente selecionado, clique no botão Ir ao lado do menu suspenso Adicionar. O tipo de destino do Oracle Exadata Storage Server já deverá estar selecionado." },
    { "MANUAL_ADD_CELL_STEP5", "Na página Adicionar Oracle Exadata Storage Server, informe o nome da célula Exadata no campo Nome e os endereços IP de gerenciamento que o agente pode usar para se conectar ao Oracle Exadata Storage Server para gerenciamento. Se houver somente um endereço IP de gerenciamento, informe o mesmo endereço IP em ambos os campos. Clique no botão OK ao concluir." }

   };
}
