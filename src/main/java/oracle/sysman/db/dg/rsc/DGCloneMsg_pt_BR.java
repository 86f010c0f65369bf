/*
 * Supplies Brazilian Portuguese text for a standby database creation wizard as a
 * ListResourceBundle of message keys and texts. The table starts out as the shared static array,
 * and callers may put extra rows in front of it with setContents until setInitialized(true) stops
 * further merging. getContents hands the current table to the ListResourceBundle machinery, which
 * reads it once, when it builds its lookup map on the first key lookup. Any merge must therefore
 * happen before the first getString, getObject or getKeys call, or lookups through the bundle will
 * not see it.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * Every instance keeps its own table reference, so merging into one instance does not change
 * another, even though all of them start from the same static rows.
 */
public class DGCloneMsg_pt_BR extends ListResourceBundle
{
  /**
   * Holds the table that getContents returns. It starts as the static contents array and is
   * replaced by a new, longer array on each merge. The inner rows are shared with the arrays they
   * came from, not copied.
   */
  private Object[][] rcontents;
  /**
   * Defaults to false, so merging is allowed on a new instance until setInitialized(true) is
   * called.
   */
  private boolean m_initialized;

  /**
   * Returns the field itself, not a copy. Writing into the returned rows changes this bundle's
   * table, and before any merge it changes the static contents seen by every instance.
   */
  @Override
  public Object[][] getContents()
  {
    return rcontents;
  }
  // Merge the new contents passed by the client with
  // the current contents in the resource bundle.

  public void setContents(Object[][] newContents)
  {
    // Once the flag is set, the call is ignored and the table keeps its current rows.
    if (m_initialized)
    {
      return;
    }
    // Sizes the result to hold both tables. For example, 3 existing rows and 2 new rows give 5
    // slots. A null newContents throws NullPointerException here, and an empty one just produces
    // an equal-length copy of the current table.
    Object[][] mergedContents = new Object[rcontents.length + newContents.length][];
    // Declared outside the first loop so that the second loop can keep writing from where the new
    // rows ended.
    int i;
    // The caller's rows go first, at indices 0 to newContents.length - 1. In the example, the 2
    // new rows land at 0 and 1.
    for (i = 0; i < newContents.length; i++)
    {
      // Only the row reference is stored, so later changes to the caller's inner arrays show
      // through in this table.
      mergedContents[i] = newContents[i];
    }
    // Existing rows follow the new ones in their original order. In the example, the 3 old rows
    // fill indices 2, 3 and 4.
    for (int j = 0; j < rcontents.length; j++)
    {
      // ListResourceBundle fills its map in array order, and a later put for the same key replaces
      // the earlier one. A key present in both tables therefore keeps the existing text, since
      // that row comes after the new row.
      mergedContents[i] = rcontents[j];
      // Moves the write position forward, so it ends at the merged length when the loop finishes.
      i++;
    }
    // Only this instance's reference changes; the static contents array is left as it was. Another
    // call merges onto the already merged table, so repeated calls keep adding rows to the front.
    rcontents = mergedContents;
  }

  /**
   * The Boolean argument is unboxed when assigned, so passing null throws NullPointerException.
   * Passing false after true turns merging back on.
   */
  public void setInitialized(Boolean initialized)
  {
    m_initialized = initialized;
  }

  /**
   * Points the instance at the shared static table; no rows are copied until setContents builds a
   * merged array.
   */
  public DGCloneMsg_pt_BR()
  {
    rcontents = contents;
  }

  /**
   * Each row is a two-element {key, text} pair, as ListResourceBundle expects. Texts containing
   * {0}, {1} or {2} use MessageFormat-style placeholders that are filled by argument index. Texts
   * split with + are constant expressions, so each is joined into one string at compile time. Some
   * keys carry identical text, and DESTINATION_HOSTNAME_PROMPT appears twice with the same value,
   * so the lookup result for that key is the same whichever row is put last.
   */
  static final Object[][] contents =
    {
    {
      "DELETE_BS_MSG_PROMPT",
      "Deleta o diretório {0} após a criação do banco de dados stand-by. O espaço mínimo necessário em disco é {1} {2}."
    }
    ,
    {
      "RETAIN_BS_MSG_PROMPT",
      "Retém o diretório {0} para a criação de um futuro banco de dados stand-by. O espaço mínimo necessário em disco é {1} {2}."
    }
    ,
    {
      "SELECT_DESTINATION_INSTRUCTION",
      "Especifique o host e o Oracle Home onde o banco de dados stand-by será criado. O host deve ser um alvo descoberto do " +
      "Enterprise Manager e corresponder ao sistema operacional do banco de dados principal. O Oracle Home deve existir no host " +
      "especificado e corresponder à versão do banco de dados principal."
    }
    ,
    {
      "LOCATION_INSTRUCTION",
      "Escolha a localização dos arquivos do banco de dados stand-by. Os nomes e localizações dos arquivos podem ser iguais aos " +
      "do banco de dados principal, ou os arquivos podem ser colocados em uma estrutura de diretórios OFA (Oracle Optimal " +
      "Flexible Architecture)."
    }
    ,
    {
      "BACKUP_SET_LOCATION_INTRO",
      "Escolha o método que será usado para tornar os arquivos de backup do banco de dados principal acessíveis para o host stand-by."
    }
    ,
    {
      "OPTIONS_DIFF_HOST_INSTRUCTION",
      "Esta opção requer que um diretório temporário no host stand-by armazene os arquivos de backup do banco de dados " +
      "principal. Esse diretório será deletado quando a criação do banco de dados stand-by estiver concluída."
    }
    ,
    {
      "OPTIONS_DIFF_HOST_INSTRUCTION2",
      "Esta opção não requer um diretório temporário no host stand-by. O backup do banco de dados principal será acessado " +
      "diretamente do host stand-by."
    }
    ,
    {
      "NFS_MOUNT_OPTION",
      "Acessa a área de teste do host principal diretamente pelo host stand-by utilizando um nome de caminho de rede."
    }
    ,
    {
      "NFS_MOUNT_TIP",
      "Este é o nome do caminho da rede (por exemplo, NFS) do qual o host stand-by poderá acessar área de teste do host principal."
    }
    ,
    {
      "SELECT_ORACLE_HOME_HEADER",
      "Localização do Banco de Dados Stand-by"
    }
    ,
    {
      "SOURCE_DBNAME_PROMPT",
      "Banco de Dados Principal"
    }
    ,
    {
      "SOURCE_HOSTNAME_PROMPT",
      "Host Principal"
    }
    ,
    {
      "DESTINATION_HOSTNAME_PROMPT",
      "Host Stand-by"
    }
    ,
    {
      "KEEP_SOURCE_DIR_PROMPT",
      "Mantém as localizações e os nomes de arquivos iguais aos do banco de dados principal"
    }
    ,
    {
      "KEEP_SOURCE_DIR_HINT",
      "Os arquivos do banco de dados serão criados usando os mesmos nomes e caminhos do banco de dados principal. Clique em " +
      "'Personalizar' para personalizar o local de cada arquivo do banco de dados."
    }
    ,
    {
      "DESTINATION_SID_PROMPT",
      "Atributos de Banco de Dados Stand-by"
    }
    ,
    {
      "DEST_DB_NAME_HEADER",
      "Banco de Dados Stand-by"
    }
    ,
    {
      "DESTINATION_GLOBAL_NAME_PROMPT",
      "Nome do Banco de Dados Stand-by"
    }
    ,
    {
      "NEW_BACKUP_SET_PROMPT",
      "Executa um backup on-line do banco de dados principal"
    }
    ,
    {
      "EXISTING_BACKUP_SET_PROMPT",
      "Backup de uma criação do banco de dados stand-by anterior"
    }
    ,
    {
      "COPY_DB_IIN_TIP",
      "Requer conexão entre os hosts principal e de destino. As áreas de teste não são necessárias."
    }
    ,
    {
      "COPY_DB_SA_TIP",
      "Exige áreas de teste nos hosts principal e stand-by."
    }
    ,
    {
      "EXISTING_DB_PROMPT",
      "Usar um backup do banco de dados principal existente"
    }
    ,
    {
      "RMAN_BACKUP_SET_INSTRUCTION",
      "É possível utilizar um backup RMAN de nível 0 (completo) ou nível 1 (incremental) para criar um banco de dados " +
      "stand-by. Os arquivos de backup na localização especificada serão transferidos e restaurados para um Oracle Home no " +
      "host stand-by."
    }
    ,
    {
      "OVERVIEW_TITLE",
      "Visão Geral da Criação do Banco de Dados Stand-by"
    }
    ,
    {
      "OPTIONS_SAME_HOST_INSTRUCTION",
      "Como os bancos de dados principal e stand-by estão no mesmo host, os arquivos do banco de dados stand-by serão colocados " +
      "em uma estrutura de diretórios OFA. Clique em 'Personalizar' para modificar nomes de arquivos."
    }
    ,
    {
      "OPTIONS_SAME_HOST_INSTRUCTION_9i",
      "Como os bancos de dados principal e stand-by estão no mesmo host, os arquivos do banco de dados stand-by serão colocados " +
      "em uma estrutura de diretórios OFA. Clique em 'Personalizar' para modificar nomes de arquivos."
    }
    ,
    {
      "OPTIONS_OMF_SAME_HOST_INSTRUCTION",
      "Como o banco de dados principal está usando o OMF (Oracle Managed Files), o banco de dados stand-by será configurado " +
      "para usar o OMF para assegurar uma configuração simétrica. Valores default foram selecionados para os locais OMF " +
      "necessários no host stand-by."
    }
    ,
    {
      "SOURCE_HOST_CREDENTIAL_HEADER",
      "Credenciais do Host Principal"
    }
    ,
    {
      "DEST_HOST_CREDENTIAL_HEADER",
      "Credenciais do Host Stand-by"
    }
    ,
    {
      "SOURCE_HOST_CREDENTIAL_INSTRUCTION",
      "Informe as credenciais do usuário proprietário da instalação do servidor Oracle do banco de dados principal."
    }
    ,
    {
      "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION",
      "Informe as credenciais de um usuário que poderá acessar o backup existente."
    }
    ,
    {
      "NEW_BACKUP_SET_INSTRUCTION",
      "Especifique uma localização no host principal em que um diretório poderá ser criado para armazenar os arquivos de backup do banco de dados principal."
    }
    ,
    {
      "NEW_BACKUP_SET_INSTRUCTION_TIP",
      "Opcionalmente, o diretório pode ser retido para criações de bancos de dados de dados stand-by futuros."
    }
    ,
    {
      "EXISTING_BACKUP_SET_INSTRUCTION",
      "Especifique um diretório no host principal ou stand-by contendo arquivos de backup retidos na criação de um banco de dados stand-by anterior."
    }
    ,
    {
      "DATABASE_FILE_LOCATIONS_HEADER",
      "Localização dos Arquivos do Banco de Dados Stand-by"
    }
    ,
    {
      "WARNING_TITLE_TEXT",
      "Adicionar Banco de Dados Stand-by: Advertência"
    }
    ,
    {
      "DEST_FILE_OVER_WRITE_SOURCE",
      "Os arquivos a seguir seriam sobregravados nos arquivos do banco de dados principal: "
    }
    ,
    {
      "OVERVIEW_NEW_BS",
      "O processo de criação de banco de dados stand-by está sendo executado como um job do Enterprise Manager. O banco de dados " +
      "stand-by {0} será criado pelo job {1} e adicionado à configuração do Data Guard."
    }
    ,
    {
      "GLOBAL_DB_NAME_PROMPT",
      "Nome do Banco de Dados"
    }
    ,
    {
      "REVIEW_SOURCE_HEADER",
      "Banco de Dados Principal"
    }
    ,
    {
      "REVIEW_DESTINATION_HEADER",
      "Banco de Dados Stand-by"
    }
    ,
    {
      "DATABASE_FILES_HEADER",
      "Localização dos Arquivos do Banco de Dados Stand-by"
    }
    ,
    {
      "DATABASE_FILES_HEADER_1",
      "Armazenamento do Banco de Dados Stand-by"
    }
    ,
    {
      "SHARE_SOURCE_WORKING_DIR",
      "Compartilhar Diretório de Trabalho Principal"
    }
    ,
    {
      "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION",
      "As informações de configuração do banco de dados stand-by serão adicionadas aos arquivos de configuração de rede " +
      "contidos no diretório especificado do host stand-by."
    }
    ,
    {
      "DESTINATION_HOSTNAME_PROMPT",
      "Host Stand-by"
    }
    ,
    {
      "RMAN_BACKUP_SET_LOCATION_HINT",
      "Contém um backup RMAN do banco de dados principal."
    }
    ,
    {
      "DUPLICATE_INSTRUCTION",
      "Os arquivos do banco de dados principal serão copiados diretamente no Oracle Home do banco de dados stand-by usando uma " +
      "conexão Oracle Net. Não é necessária nenhuma área de teste."
    }
    ,
    {
      "EXISTING_BACKUP_SET_LOCATION_HINT",
      "Este diretório contém arquivos de backup salvos da criação de um banco de dados stand-by anterior."
    }
    ,
    {
      "BACKUP_SET_LOCATION_HEADER",
      "Acesso do Arquivo de Backup do Host Stand-by"
    }
    ,
    {
      "TRANSFER_FILE_OPTION",
      "Transfere os arquivos da área de teste do host principal para uma área de teste do host stand-by"
    }
    ,
    {
      "SOURCE_BS_LOCATION_LABEL",
      "Área de teste do Host Principal"
    }
    ,
    {
      "DEST_BS_LOCATION_LABEL",
      "Nome do Caminho de Rede do Host Stand-by"
    }
    ,
    {
      "COMPRESS_BACKUP_FILES_HINT",
      "A compactação diminui o tamanho dos arquivos de backup e o tempo de transferência, mas também pode tornar a operação " +
      "de backup e restauração dos arquivos de dados mais lenta."
    }
    ,
    {
      "ASM_TARGET_NOT_EXIST_ERR",
      "Nenhuma instância ASM está sendo gerenciada como um destino EM no host stand-by selecionado. Para criar um banco de " +
      "dados stand-by no host selecionado, é necessário adicionar uma instância ASM como destino EM."
    } 
    ,
    {
      "SCHEDULE_INSTRUCTION",
      "Especifique um nome, uma descrição e o horário de início do job de backup."
    }
    ,
    {
      "SOURCE_NAME",
      "Nome do Banco de Dados Principal"
    }
    ,
    {
      "NEW_NAME",
      "Nome do Banco de Dados Stand-by"
    }
    ,
    {
      "SOURCE_MEMBER",
      "Membro do Banco de Dados Principal"
    }
    ,
    {
      "DEST_MEMBER",
      "Membro do Banco de dados Stand-by"
    }
    ,
    {
      "SOURCE_DIR_OBJ_PATH",
      "Caminho do Diretório Principal"
    }
    ,
    {
      "DIR_OBJ_PATH",
      "Caminho do Diretório Stand-by"
    }
    ,
    {
      "SOURCE_DIR_OBJ_NAME",
      "Nome Banco de Dados Principal"
    }
    ,
    {
      "DEST_DIR_OBJ_NAME",
      "Nome do Diretório Stand-by"
    }
    ,
    {
      "DATABASE_NOT_OPEN",
      "O banco de dados de destino não está aberto. Ele deve estar aberto para que você possa adicionar um banco de dados stand-by."
    } 
    ,
    {
      "COL_TO_LOCATION",
      "Localização Stand-by"
    }
    ,
    {
      "COL_NAME",
      "Nome"
    }
    ,
    {
      "COL_MEMBER",
      "Membro"
    }
    ,
    {
      "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION",
      "O banco de dados principal contém os seguintes arquivos de redo log e arquivos de controle:"
    }
    ,
    {
      "SAME_DIR_PROMPT",
      "Coloca todos os arquivos no mesmo diretório"
    }
    ,
    {
      "CUSTOM_PROMPT",
      "Coloca os arquivos em diferentes diretórios"
    }
    ,
    {
      "DESTINATION_DBNAME_INSTRUCTION_PHYS",
      "Fornece um nome de instância para o novo banco de dados stand-by."
    }
    ,
    {
      "DG_COMPRESS_FILES",
      "Compactar Arquivos de Backup"
    }
    ,
    {
      "ASM_STANDBY",
      "Uma instância ASM descoberta será necessária no host stand-by escolhido abaixo. Você será solicitado a efetuar log-in na instância ASM, se necessário."
    }
    ,
    {
      "ASM_STANDBY_TIP",
      "Se não houver uma instância ASM em execução no host stand-by especificado, ela deverá ser criada e descoberta para que você possa prosseguir com a criação do banco de dados stand-by."
    } 
    ,
    {
      "STORAGE_TIP",
      "Escolha se os arquivos de banco de dados serão colocados em um sistema de arquivos convencional ou em dispositivos brutos."
    }
    ,
    {
      "EXISTING_BACKUP_SET_HINT",
      "Um backup executado pelo assistente de Adição de Banco de Dados Stand-by."
    }


  };
}
