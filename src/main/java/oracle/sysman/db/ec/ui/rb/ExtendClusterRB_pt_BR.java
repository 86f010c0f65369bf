/*
 * Supplies the Brazilian Portuguese text for a wizard that extends a Real Application Clusters
 * database onto new nodes. It covers cluster selection, the new-node table, credentials,
 * prerequisites, the review page, buttons and validation messages. The class follows the standard
 * ResourceBundle naming scheme: its name ends in the pt_BR locale suffix, so
 * ResourceBundle.getBundle picks it for that locale. Keys it does not define fall through to the
 * parent bundle in the lookup chain, if one exists. getContents hands back the single static
 * key/value table, and ListResourceBundle turns that table into its lookup map.
 */
package oracle.sysman.db.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the work of handleGetObject and getKeys, so subclasses only provide
 * getContents. Each lookup by key returns the String stored in the second slot of the matching
 * row. A key that neither this bundle nor its parents define makes getString throw
 * MissingResourceException rather than return null.
 */
public class ExtendClusterRB_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and copies
   * every row into its internal map once. Changes made to the returned array after that first load
   * are not seen by the already loaded bundle instance. Each row must have a non-null key in slot
   * 0 and a non-null value in slot 1; otherwise loading the map throws an exception.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every call yields the same object.
    return contents;
  }
                                           
  final static Object[][] contents =
    {
     { "CANCEL_POPUP",
       "Tem certeza de que deseja cancelar este procedimento?"
     },
     { "EXTEND_CLUSTER_PAGE_HEADER",
       "Estender Real Application Clusters"
        },

      { "CLUSTER_IDENTIFICATION_HEADER",
        "Selecionar Real Application Clusters (RAC)"
      },
      { "CLUSTER_IDENTIFICATION_TEXT",
        "Selecione o Oracle Real Application Clusters (RAC) que você deseja "
        + "estender. A Infraestrutura da Grade também será estendida, caso "
        + "ainda não exista."
      },
      { "TARGET_SELECTION_HEADER",
        "Especifique Novos Nós"
      },
      { "TARGET_SELECTION_TEXT",
        "Selecione os hosts de destino e informe os Nomes de Host Virtual "
        +  "respectivos."      
      },
      { "TARGET_SELECTION_ALT_HEADING_TEXT",
            "Selecionar hosts de destino."      
      },
      {"TARGET_SELECTION_TABLE_COLUMN_HOST",    "Host"},
      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "Nome do Nó Privado"},
      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP",   "IP Privado (Opcional)"},
      {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR",   "Diretório de Trabalho"},
      {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP",    "IP Virtual (Opcional)"},
      {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME",  "Nome do Host Virtual"},
      {"TARGET_SELECTION_TABLE_COLUMN_ASM",    "Instância ASM"},
      {"TARGET_SELECTION_TABLE_COLUMN_RAC","Instância do Banco de Dados do Oracle Real Application Clusters"},
      {"TARGET_SELECTION_TABLE_COLUMN_REMOVE",    "Remover"},     
      {"PREREQ_REVIEW_SKIP_PREREQ_MESSAGE",    "Ignorar Pré-Requisitos e Correções"},
      {"PREREQ_REVIEW_RUN_PREREQ_MESSAGE",    "Executar Pré-Requisitos e Correções"},
    
      {"TARGET_SELECTION_TABLE_ALT_TEXT",
       "Para selecionar novos nós, use a opção \"{0}\" ou a opção \"{1}\"."},
          
      { "TARGET_SELECTION_HEADER_INFO",
          "Para selecionar novos nós, clique em 'Adicionar' para pesquisar e selecioná-los da lista de nós ou importe o arquivo de configuração do cluster clicando em 'Importar Do Arquivo'."        
      },
      { "TARGET_SELECTION_TABLE_ACTION_ADD",
        "Adicionar linha"
      },
      { "TARGET_SELECTION_TABLE_ACTION_CCF",
        "Importar Do Arquivo..."
      },
      {"TARGET_SELECTION_TABLE_ACTION_AUTODISCOVER","Descobrir automaticamente"},
      {"TARGET_SELECTION_TABLE_ACTION_SIMPLE",   "Ocultar Opções"},
      {"TARGET_SELECTION_TABLE_ACTION_ADV",   "Mostrar Opções"},
      {"TARGET_SELECTION_TABLE_ACTION_REMOVE",   "Remover"},
      {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL",   "Remover tudo"},
      { "TARGET_SELECTION_TIP_PATCH_LEVEL",
          "Certifique-se de que todos os alvos selecionados sejam dos mesmos níveis do patch."
      },
      {"TARGET_SELECTION_TIP_AG_VER", "Selecionar hosts gerenciados por agentes da versão {0}"},    
      { "CREDENTIALS_USE_PREF_CREDS_HEADER",
        "Credenciais do Usuário (Credenciais Preferenciais)"
      },
      { "CREDENTIALS_COLLAPSED_TEXT",
        "Expandir para modificar as Credenciais do Usuário. As credenciais fornecidas "
        + "devem ter privilégios sudo nos hosts dos alvos."
      },
      { "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER",
        "Credenciais do Usuário (Sobrepor Credenciais Preferenciais)"
      },
      { "CREDENTIALS_EXPANDED_TEXT",
        "Se você selecionar Credenciais Preferenciais, o job usará suas "
        + "credenciais preferenciais para cada alvo no momento em que o "
        + "job estiver em execução; por isso, é necessário o uso de "
        + "credenciais para a definição de todos os alvos. Se você optar "
        + "por sobrepor as credenciais preferenciais, um conjunto de "
        + "credenciais será usado para todos os alvos de cada tipo."
      },
      { "CREDENTIALS_PREF_CREDS_TEXT",
        "As Credenciais Preferenciais serão ativadas somente quando as "
        + "credenciais de todos os alvos estiverem disponíveis. Você pode "
        + "determinar as Credenciais Preferenciais selecionando o link "
        + "'Preferências' no Enterprise Manager."
      },
      { "CREDENTIALS_CLUSTER_HEADER",
        "Credenciais para estender o cluster"
      },
      { "CREDENTIALS_CLUSTER_TIP",
        "As credenciais devem ter privilégios sudo para serem executadas como" 
        + " raiz. Caso você não tenha privilégios sudo, o procedimento será " 
        + "interrompido e será necessário que você execute a etapa manualmente" 
        + " e, em seguida, continue o processo."
      },
      { "CREDENTIALS_LIB_STEP_HEADER",
        "Credencias para etapas da biblioteca"
      },
      { "CREDENTIALS_ASM_HEADER",
        "Credenciais para ASM (Automatic Storage Management) - {0}"
      },
      { "CREDENTIALS_DB_HEADER",
        "Credenciais para o banco de dados do Cluster - {0}"
      },
     { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Nome de usuário a ser usado com todos os Oracle homes"
      },
      { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Senha a ser usada com todos os Oracle homes"
      },
      { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Especificar nome do usuário dos homes da Infraestrutura da Grade e do Banco de Dados."
      },
      { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Especificar senha da Infraestrutura da Grade e dos homes do Banco de Dados."
      },
      { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Nome de usuário inválido."
      },
      { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
         "Senha inválida."
     },
      { "CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Nomes de usuário para cada Oracle home"
      },
      { "CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Senhas para cada Oracle home"
      },
      { "CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Especificar nome do usuário para cada Oracle home."
      },
      { "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Especificar senha para cada Oracle home."
      },
      { "CREDS_SEG_ERROR_EACH_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "Nome de usuário inválido."
      },
      { "CREDS_SEG_ERROR_EACH_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
         "Senha inválida."
      },
      { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE",
        "Nome de usuário para a execução das etapas da Biblioteca"
      },
      { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE",
        "Senha para a execução das etapas da Biblioteca"
      },
      { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",
         "O nome de usuário para as etapas da Biblioteca está vazio. Forneça um nome de usuário para ser usado na execução da etapa da Biblioteca em todos os alvos."
      },
      { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",
         "A senha para as etapas da Biblioteca está vazia. Forneça uma senha para ser usada na execução da etapa da Biblioteca em todos os alvos."
      },
      { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE",
         "O nome do usuário para as etapas da Biblioteca não é válido. Forneça um nome de usuário válido a ser usado para a execução da etapa da Biblioteca em todos os alvos."
      },
      { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE",
         "A senha para as etapas da Biblioteca não é válida. Forneça uma senha válida a ser usada para a execução da etapa da Biblioteca em todos os alvos."
      },
      { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE",
        "Nome do Usuário SYS do Banco de Dados"
      },
      { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE",
        "Senha SYS do Banco de Dados"
      },
      { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",
          "Especificar nome do usuário SYS."
      },
      { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",
         "Especificar a senha SYS."
      },
      { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE",
         "Nome de usuário SYS inválido."
      },
      { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE",
         "Senha SYS inválida."
      },
      { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE",
        "Nome do Usuário SYS ASM"
      },
      { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE",
        "Senha SYS ASM"
      },
      { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",
        "O Nome do Usuário SYS do ASM está vazio. Forneça o nome do usuário SYS."
      },
      { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",
         "A Senha SYS ASM está vazia. Forneça a senha SYS."
      },
      { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE",
         "O Nome do Usuário SYS do ASM não é válido. Forneça um nome do usuário SYS válido."
      },
      { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE",
         "A Senha SYS ASM não é válida. Forneça a senha SYS válida."
      },
      { "REVIEW_HEADER_TEXT",        
        "Verificar"
      },    
      { "REVIEW_LABEL_TEXT",        
        "Verifique as entradas da operação do Banco de Dados do Cluster Estendido. Para alterar uma entrada, retorne à página anterior clicando no botão 'Voltar'."
      },    
      { "REVIEW_HEADER_ASM", "ASM (Oracle Automatic Storage Management)" },        
      { "REVIEW_HEADER_CRS", "Oracle Grid Infrastructure" },            
      { "REVIEW_HEADER_EXISTING_NODES", "Nós Existentes" },         
      { "REVIEW_HEADER_NEW_NODES", "Extensão dos Nós" },         
      { "REVIEW_HEADER_RAC", "RAC (Oracle Real Application Clusters)" },            
      { "REVIEW_HEADER_SCHEDULE", "Programação" },            
      { "REVIEW_LABEL_CLUSTER_NAME", "Nome do Cluster" },            
      { "REVIEW_LABEL_RAC_NAME", "Nome do Banco de Dados do Oracle Real Application Clusters" },            
      { "REVIEW_LABEL_ASM_NAME", "Nome do ASM" },     
      { "REVIEW_LABEL_EXCLUDE_FILE_LIST", "Arquivos a Serem Excluídos" },    
      { "REVIEW_LABEL_ORACLE_HOME", "Oracle Home" },    
      { "REVIEW_LABEL_SCH", "Programado" }, 
      { "REVIEW_LABEL_USER", "Nome do usuário" }, 
      { "REVIEW_LABEL_SHARED_HOME", "Home compartilhado" },
      { "REVIEW_VALUE_SHARED_YES", "Sim" },
      { "REVIEW_VALUE_SHARED_NO", "Não" },
      { "BUTTON_LABEL_CANCEL",       
        "Cancelar"
      },    
      { "BUTTON_LABEL_REVIEW",       
        "Verificar"
      },   
      { "BUTTON_LABEL_SUBMIT",       
        "Submeter"        
      },
      { "BUTTON_LABEL_SUBMIT_IGNORE",       
        "Submeter, Ignorar Advertências"        
      },
    
      { "BUTTON_LABEL_FINISH",
        "Finalizar"
      },
      { "BUTTON_LABEL_BACK",       
        "Voltar"
      },
      { "SUBMIT_POPUP",
        "Tem certeza de que deseja continuar com a operação Estender Cluster?"
          + ""
      },
      { "TITLE_CCF_UPLOAD", "Upload do Arquivo de Configuração do Cluster" },
      { "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", 
        "O arquivo de configuração do Cluster contém detalhes sobre os nós que "
        + "fazem parte da instância do Banco de Dados do Oracle Real "
        + "Application Clusters selecionada. Eles serão ignorados na extensão : {0}."
      },
      {"INFO_CCF_UPLOAD_AGENT_PUSH",
       "O arquivo de configuração do Cluster contém detalhes sobre os nós que "
        + "não são gerenciados pelo Enterprise manager. Agentes de "
        + "monitoramento serão transferidos para esses nós antes do início "
        + "da extensão : {0}."
      },
      {"SELECTED_TARGETS_MSG_TITLE",  "Alvos Selecionados"}, 
      {"ERROR_NO_SELECTED_TARGETS",   "Pelo menos um alvo deve ser especificado para a operação de extensão."}, 
      {"ERROR_SELECTED_TARGETS_NOT_REACHABLE",  "Um ou mais alvos selecionados não são acessíveis." 
        + " Adicione os alvos cujos nomes de nó público e privado são acessíveis."
      }, 
      {"ERROR_SELECTED_TARGETS_REACHABLE",  "Um ou mais alvos selecionados são acessíveis." 
        + " Adicione os alvos cujo nome do nó vip não é acessível."
      }, 
      {"ERROR_AGENT_VERSION_MISMATCH",  "Um ou mais dos alvos selecionados: {0} "
        + "não são gerenciados pelos agentes com a versão - {1} como os "
        + "do host de referências selecionadas - {2}. Continue sem esses hosts " 
        + "ou atualize os agentes de gerenciamento nesses hosts antes de "
        + "tentar selecioná-los."
      }, 
      {"ERROR_AGENT_TZ_MISMATCH",  "Um ou mais dos alvos selecionados: {0} "
        + "não são gerenciados pelos agentes do Fuso Horário - {1} como os "
        + "do host de referências selecionado - {2}. Continue sem esses hosts " 
        + "ou sincronize os Fusos Horários nesses hosts para coincidir com o "
        + "host de referência."
      },  
    
      {"ERROR_AGENT_LOC_MISMATCH",  "Um ou mais dos alvos selecionados: {0} "
        + "não são gerenciados pelos agentes com a localização do Oracle home - {1} "
        + "como os do host de referências selecionadas - {2}. Continue sem " 
        + "esses hosts ou certifique-se de que os agentes estejam na mesma "
        + "localização."
      }, 
      {"NEW_TARGETS_TABLE_IS_CRS_REQD",  "Infraestrutura da Grade Necessária"}, 
      {"NEW_TARGETS_TABLE_IS_ASM_REQD",  "ASM Requerido"}, 
      {"YES",  "Sim"}, 
      {"NO",  "Não"}, 
      {"TITLE_PUB_HOST_NAME",  "Nome(s) do Host Público"},
      {"TITLE_PRIV_HOST_NAME",  "Nome(s) do Host Privado"},
      {"TITLE_PRIV_HOST_IP",  "IP(s) Privado(s)"},
      {"TITLE_VIP_HOST_NAME",  "Nome(s) do Host Virtual"},
      {"TITLE_VIP_HOST_IP",  "IP(s) Virtual(is)"},
      {"TITLE_SUBNET",  "Sub-rede para os alvos selecionados"},
      {"TITLE_NODE_LIVELINESS",  "Capacidade de alcance dos hosts selecionados"},
      {"PREREQ_COMP_EMPTY",   "Componente do verificador de pré-requisitos"},
      {"ERROR_BAD_CHAR_PUB_HOST_NAME",  "Um ou mais nomes de host público contêm " 
        + "caracteres incorretos. Certifique-se de que os nomes de host público " 
        + "não contenham os seguintes caracteres - \"{0}\"."},
      {"ERROR_BAD_CHAR_PRIV_HOST_NAME",  "Um ou mais nomes de host privado contêm "
        + "caracteres incorretos. Certifique-se de que os nomes de host privado "
        + "não contenham os seguintes caracteres - \"{0}\"."},
      {"ERROR_BAD_CHAR_VIP_HOST_NAME",  "Um ou mais nomes de host virtual contêm "
          + "caracteres incorretos. Certifique-se de que os nomes de host virtual "
          + "não contenham os seguintes caracteres - \"{0}\"."},
      {"ERROR_BAD_CHAR_PRIV_HOST_IP",   "Um ou mais IPs privados contêm caracteres"
          + " incorretos. Certifique-se de que os IPs privados não contenham os"
          + " seguintes caracteres - \"{0}\"."},
      {"ERROR_BAD_CHAR_VIP_HOST_IP",   "Um ou mais IPs virtuais contêm caracteres"
          + " incorretos. Certifique-se de que os IPs virtuais não contenham os"
          + " seguintes caracteres - \"{0}\"."},
      {"ERROR_INVALID_PUB_HOST_NAME",  "Um ou mais nomes de host público "
        + "especificados não são válidos. Certifique-se de que os nomes de host "
        + "público sejam nomes DNS válidos."},
      {"ERROR_INVALID_PRIV_HOST_NAME",  "Um ou mais nomes de host privado "
        + "especificados não são válidos. Certifique-se de que os nomes de host "
        + "privado sejam nomes DNS válidos."},
      {"ERROR_INVALID_VIP_HOST_NAME",  "Um ou mais nomes de host virtual "
        + "especificados não são válidos. Certifique-se de que os nomes de host "
        + "virtual sejam nomes DNS válidos."},
      {"ERROR_INVALID_PRIV_HOST_IP", "Um ou mais IPs privados especificados não são válidos. Certifique-se de que os IPs privados sejam Endereços IP válidos."},
      {"ERROR_INVALID_VIP_HOST_IP",  "Um ou mais IPs virtuais especificados não são válidos. Certifique-se de que os IPs virtuais sejam Endereços IP válidos."},
      {"ERROR_DUP_PUB_NODE_LIST",  "A lista do nome do host público contém " 
        + "entradas duplicadas. Certifique-se de que um nó seja selecionado somente "
        + "uma vez."},
      {"ERROR_DUP_PRIV_NODE_LIST", "A lista de nomes de hosts privados contém " 
        + "entradas duplicadas. Certifique-se de que um valor de nome de host " 
        + "privado seja especificado para apenas um dos hosts na lista de hosts selecionados."},
      {"ERROR_DUP_VIRTUAL_NODE_LIST", "A lista de nomes de hosts virtuais contém " 
        + "entradas duplicadas. Certifique-se de que um valor de nome de host " 
        + "virtual seja especificado para apenas um dos hosts na lista de hosts selecionados."},
      {"ERROR_DUP_PRIV_IP_LIST", "A lista de Endereços IP privados contém " 
        + "entradas duplicadas. Certifique-se de que o valor de Endereço IP " 
        + "privado seja especificado para somente um dos hosts na lista de hosts selecionados."},
      {"ERROR_DUP_VIRTUAL_IP_LIST", "A lista de Endereços IP virtuais contém " 
        + "entradas duplicadas. Certifique-se de que o valor de Endereço IP " 
        + "virtual seja especificado para somente um dos hosts na lista de hosts selecionados."},
      {"ERROR_DUP_PUBNODE_AND_PRIVNODE","O mesmo nome de host está sendo usado em um host público e em um ou mais hosts privados."},    
      {"ERROR_DUP_PRIVNODE_AND_VIPNODE","O mesmo nome de host está sendo usado em um host público e em um ou mais hosts virtuais."},    
      {"ERROR_DUP_PUBNODE_AND_VIPNODE","O mesmo nome de host está sendo usado em um host público e em um ou mais hosts virtuais."},    
      {"ERROR_DUP_PRIVIP_AND_VIPIP","O mesmo Endereço IP foi encontrado no IP privado e em um ou mais IPs virtuais."},    
      {"ERROR_SUBNET_MISMATCH",  "Os hosts selecionados não fazem parte da " 
        + "mesma sub-rede. É obrigatório selecionar hosts que sejam da mesma "
        + "sub-rede para a operação de extensão."},
      {"ERROR_NODES_UNREACHABLE",  "Os nós a seguir não podem ser acessados - {0}"}, 
      {"ERROR_PREREQ_COMP_EMPTY",  "A disponibilização atual inclui etapas de " 
        + "verificações de pré-requisitos. O componente de pré-requisito para a "
        + "plataforma - {0} dos alvos selecionados não é encontrado. "},
      {"INFO_PREREQ_COMP_OVERRIDE",  "Se você quiser sobrepor as verificações de pré-requisitos,"
        + " use a opção Criar Como para criar um procedimento de disponibilização,"
        + " desativando as etapas de verificação de pré-requisitos, e execute o procedimento."},
      {"WARNING_PREREQ_COMP_OVERRIDE",  "A disponibilização atual inclui etapas para verificações de "
        + "pré-requisitos. O componente de pré-requisito para a plataforma - "
        +"{0} dos alvos selecionados não foi encontrado. Faça upload do componente de "
        + "pré-requisito e depois prossiga. Como alternativa, você pode "
        + "selecionar ''Submeter, Ignorar Advertências'' para ignorar a verificação " 
        + "de pré-requisitos."},
      {"TITLE_SUBMIT_PROC", "Erro durante o procedimento de submissão"},
      {"ERROR_SUBMIT_PROC_DISC", "O Stacktrace da Exceção é exibido abaixo"},
      {"ERROR_SUBMIT_PROC_UN_DISC", "Expanda para exibir o stacktrace da Exceção"},
      {"AUTO_POPULATE_DEFAULTS", "Defaults para preenchimento automático"},
      {"AUTO_DETECT_VIPS", "Detecção automática de hosts virtuais"},   
      {"ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE",  "A lista de alvos contém os detalhes " 
        + "dos nós existentes."},
      {"REVIEW_LABEL_SHARED_HOME", "Home compartilhado"},
      {"SHARED_HOME_SECTION_HEADER", "Oracle Home Compartilhado"},
      {"SHARED_HOME_COLUMN_IS_SHARED", "Compartilhado"},
      {"SHARED_HOME_COLUMN_ORACLE_HOME_LOC", "Localização do Home"},
      {"SHARED_HOME_COLUMN_ORACLE_HOME_TYPE", "Tipo de Home"},
      {"SHARED_HOME_TIP",
       "Use a caixa de seleção para indicar que o home está em um armazenamento compartilhado."},
      {"REVIEW_HEADER_PREREQS", "Pré-requisitos"},
      {"PREREQS_HEADER_SKIP", "Pré-requisitos (Ignorar pré-requisitos e correções)"},
      {"PREREQS_HEADER_RUN", "Pré-requisitos (Executar pré-requisitos e correções)"},
      {"LBL_SKIP_PREREQS", "Ignorar pré-requisitos e correções"},
      {"SKIP_PREREQ_TIP_TEXT", "Você pode optar por ignorar as etapas de pré-requisitos caso "
        + "já tenha executado os pré-requisitos e correções."},
      {"PREREQ_DIFF_WORK_DIR", "Escolha outras localizações diferentes para diretórios de " 
        + "trabalho, caso um disco compartilhado entre hosts de origem e destino sejam iguais."},
    { "ERROR_MSG_BAD_CHAR_PUB_HOST_NAME", "Nome de host público inválido."},
    { "ERROR_MSG_BAD_CHAR_VIP_HOST_NAME", "Nome de host virtual inválido."},                
    { "ERROR_MSG_DUP_PUB_NODE_LIST", "Nome de host público duplicado."}, 
    { "ERROR_MSG_DUP_VIRTUAL_NODE_LIST", "Nome do host virtual duplicado."},
    { "ERROR_MSG_DUP_PUBNODE_AND_VIPNODE", "Nome do host público e virtual duplicado."},
    { "ERROR_MSG_SUBNET_MISMATCH", "Os hosts não são parte da sub-rede."},
    { "ERROR_MSG_NODES_UNREACHABLE", "Nó inacessível."},
      { "ERROR_MSG_EMPTY_PUB_HOST_NAME", "Nome do host público vazio."},                
    { "ERROR_MSG_EMPTY_VIP_HOST_NAME", "Nome do host virtual vazio."},
};
}
