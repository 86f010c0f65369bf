package oracle.sysman.db.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _pt_BR suffix on the base name when the
 * requested locale is Portuguese (Brazil). Keys missing from the table are looked up in whatever
 * parent bundle the lookup chain has loaded. If no bundle in the chain has the key, getString
 * throws MissingResourceException rather than returning null. Every value here is a String, so
 * getString works for all keys and no cast is needed.
 */
public class DeleteNodeRB_pt_BR extends ListResourceBundle {
  /**
   * Each row must be a two-element array of a String key and its value. ListResourceBundle reads
   * the rows into a hash map the first time a key is requested. A null key or value would raise
   * NullPointerException at that point, and a key appearing twice would keep only the later row's
   * value. Keys are matched as exact strings, so their spelling must equal what callers pass,
   * including run-together suffixes such as ...EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE. Values such
   * as DEL_ENTIRE_CLUSTER_INFO_1 and _2 carry their own trailing and leading spaces, which
   * separate them from anything placed between them. With MessageFormat,
   * TARGET_SELECTION_TABLE_ALT_TEXT given "A" and "B" gives: Para selecionar novos nós, use a
   * opção "A" ou a opção "B". In such patterns a single apostrophe acts as a quote character, so a
   * literal one must be doubled. The \" sequences are ordinary Java escapes and are unaffected by
   * this rule.
   */
  static final Object[][] contents = {

  // Delete Node Wizard Cancel button Info Message
  {"CANCEL_POPUP", "Tem certeza de que deseja cancelar este procedimento?"},

    //Delete Node Wizard First Page
   {
    "DELETE_NODE_PAGE_HEADER",
    "Reduzir Oracle Real Application Clusters"
  },

   {
    "CLUSTER_IDENTIFICATION_HEADER",
    "Selecionar Banco de Dados do Oracle Real Application Clusters"
  },

    {
    "DELETE_NODE_IDENTIFICATION_TEXT",
    "Delete n\u00F3s do Oracle Real Application Clusters (RAC) para reduzir o cluster."},


    // Delete Node Wizard Node Selection Page
    {"TARGET_SELECTION_HEADER", "Selecione N\u00F3s para Deletar"},
    {"TARGET_SELECTION_TEXT",
    "Selecione os n\u00F3s da Lista 'N\u00F3s Dispon\u00EDveis' para deletar."},
    {"TARGET_SELECTION_REVIEW_TEXT",
     "O(s) n\u00F3(s) do cluster na caixa da lista \u00E0 direita s\u00E3o selecionados para dele\u00E7\u00E3o."},
    {"REVIEW_LABEL_SELECTED_CLUSTER_NAME", "Cluster Selecionado"},

    {"TARGET_SELECTION_TABLE_COLUMN_HOST", "Host"},
    {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "Nome do N\u00F3 Privado"},
    {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "IP Privado"},
    {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "Diret\u00F3rio de Trabalho"},
    {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "IP Virtual"},
    {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "Nome do N\u00F3 Virtual"},

    {"SELECTED_NODES", "N\u00F3s Selecionados"},
    {"SELECTED_NODES_ADD_REMOVE", "Adicionar/Remover N\u00F3s"},
    {"AVAILABLE_NODES", "N\u00F3s Dispon\u00EDveis"},
    {"SEL_NODE_HEADER_TEXT", "Selecionar N\u00F3s"},

    {"DEL_NODE_SELECTION_INFO_TEXT",
     "Quando voc\u00EA selecionar uma inst\u00E2ncia do Oracle Real Application Clusters para ser deletada, a Oracle Grid Infraestructure subjacente e as inst\u00E2ncias ASM desse cluster tamb\u00E9m ser\u00E3o deletadas por default."},

    {"DEL_ENTIRE_CLUSTER_INFO_TEXT",
     "Todos os n\u00F3s do cluster foram selecionados. Isso deletar\u00E1 todo o cluster."},

    {"DEL_ENTIRE_CLUSTER_INFO_1", "Todos os n\u00F3s do cluster "},
    {"DEL_ENTIRE_CLUSTER_INFO_2",
     " foram selecionados. Isso deletar\u00E1 o cluster."},

    {"REFERENCE_NODE_MSG_TITLE", "Op\u00E7\u00F5es do Host de Refer\u00EAncia"},
    {"REFERENCE_NODE_NOT_CORRECT",
     "O Host de Refer\u00EAncia n\u00E3o pode ser um n\u00F3 selecionado para dele\u00E7\u00E3o."},
    {"TARGET_SELECTION_TABLE_ALT_TEXT",
     "Para selecionar novos n\u00F3s, use a op\u00E7\u00E3o \"{0}\" ou a op\u00E7\u00E3o \"{1}\"."},
    {"TARGET_SELECTION_TABLE_ACTION_ADD", "Adicionar..."},
    {"TARGET_SELECTION_TABLE_ACTION_CCF", "Importar Do Arquivo..."},
    {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Ocultar Op\u00E7\u00F5es"},
    {"TARGET_SELECTION_TABLE_ACTION_ADV", "Mostrar Op\u00E7\u00F5es"},
    {"TARGET_SELECTION_TABLE_ACTION_REMOVE", "Remover"},
    {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "Remover todos os N\u00F3s"},

    // Credentials Segment
    {"CREDENTIALS_USE_PREF_CREDS_HEADER",
     "Credenciais do Usu\u00E1rio (Credenciais Preferenciais)"},
    {"CREDENTIALS_COLLAPSED_TEXT",
     "Expandir para modificar as Credenciais do Usu\u00E1rio. As credenciais fornecidas devem ter privil\u00E9gios sudo nos hosts dos alvos."},
    {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER",
     "Credenciais do Usu\u00E1rio (Sobrepor Credenciais Preferenciais)"},
    {"CREDENTIALS_EXPANDED_TEXT",
     "Se voc\u00EA selecionar Credenciais Preferenciais, o job usar\u00E1 suas credenciais preferenciais para cada alvo no momento em que o job estiver em execu\u00E7\u00E3o; por isso, \u00E9 necess\u00E1rio o uso de credenciais para a defini\u00E7\u00E3o de todos os alvos. Se voc\u00EA optar por sobrepor as credenciais preferenciais, um conjunto de credenciais ser\u00E1 usado para todos os alvos de cada tipo. "
     },

    {"CREDENTIALS_CLUSTER_HEADER", "Credenciais para deletar o n\u00F3"},
    {"CREDENTIALS_CLUSTER_TIP",
     "As credenciais devem ter privil\u00E9gios sudo para serem executadas como raiz. Caso voc\u00EA n\u00E3o tenha privil\u00E9gios sudo, o procedimento ser\u00E1 interrompido e ser\u00E1 necess\u00E1rio que voc\u00EA execute a etapa manualmente e, em seguida, continue o processo."},
    {"CREDENTIALS_LIB_STEP_HEADER", "Credencias para etapas da biblioteca"},
    {"CREDENTIALS_ASM_HEADER", "Credenciais para o alvo do ASM - {0}"},
    {"CREDENTIALS_DB_HEADER",
     "Credenciais do banco de dados do Oracle Real Applications Clusters - {0}"},

  // Grid Infra and Database Segment
  {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nome de usu\u00E1rio a ser usado com todos os Oracle homes"},
  {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Senha a ser usada com todos os Oracle homes"},
  {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especificar nome do usu\u00E1rio dos homes da Infraestrutura da Grade e do Banco de Dados."},
  {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especificar senha da Infraestrutura da Grade e dos homes do Banco de Dados."},

  {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nomes de usu\u00E1rio para cada Oracle home"},
  {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Senhas para cada Oracle home"},
  {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especificar nome do usu\u00E1rio para cada Oracle home."},
  {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Especifique a senha para cada Oracle home."},


  // LIB STEPS Segment Section
  {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "Nome de usu\u00E1rio para a execu\u00E7\u00E3o das etapas da Biblioteca"},
  {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "Senha para a execu\u00E7\u00E3o das etapas da Biblioteca"},
  {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "O nome de usu\u00E1rio para as etapas da Biblioteca est\u00E1 vazio. Forne\u00E7a um nome de usu\u00E1rio a ser usado na execu\u00E7\u00E3o da etapa da Biblioteca em todos os alvos."},
  {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "A senha para as etapas da Biblioteca est\u00E1 vazia. Forne\u00E7a uma senha para ser usada na execu\u00E7\u00E3o da etapa da Biblioteca em todos os alvos."},


  // DATABASE INSTANCE Segment Section
  {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "Nome do Usu\u00E1rio SYS do Banco de Dados"},
  {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "Senha SYS do Banco de Dados"},
  {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Especifique o nome do usu\u00E1rio DBSNMP do Banco de Dados."},
  {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Especifique a senha de DBSNMP do banco de dados."},

  // ASM INSTANCE Segment Section
  {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "Nome do Usu\u00E1rio SYS do ASM"},
  {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "Senha SYS ASM"},
  {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "O nome do Usu\u00E1rio SYS do ASM est\u00E1 vazio. Forne\u00E7a o nome do usu\u00E1rio SYS."},
  {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "A Senha SYS ASM est\u00E1 vazia. Forne\u00E7a a senha SYS."},

    // Review Page
    {"REVIEW_HEADER_TEXT", "Verificar"},
    {"REVIEW_LABEL_TEXT",
     "Verifique a sele\u00E7\u00E3o no resumo exibido abaixo. Para alterar qualquer se\u00E7\u00E3o, volte \u00E0 p\u00E1gina anterior e edite a sele\u00E7\u00E3o."},
    {"REVIEW_HEADER_ASM", "Oracle ASM"},
    {"REVIEW_HEADER_CRS", "Oracle Grid Infrastructure"},
    {"REVIEW_HEADER_EXISTING_NODES", "N\u00F3s Existentes"},
    {"REVIEW_HEADER_NEW_NODES", "N\u00F3s Selecionados para Deletar"},
    {"REVIEW_HEADER_RAC", "Oracle Real Application Cluster"},
    {"REVIEW_HEADER_SCHEDULE", "Programa\u00E7\u00E3o"},

    //   Review Page Labels
    {"REVIEW_LABEL_CLUSTER_NAME", "Nome do Home do Cluster"},
    {"REVIEW_LABEL_DATABASE_NAME", "Nome do Host do Banco de Dados"},
    {"REVIEW_LABEL_ASM_NAME", "Nome do Home do ASM"},
    {"REVIEW_LABEL_EXCLUDE_FILE_LIST", "Arquivos a Serem Exclu\u00EDdos"},
    {"REVIEW_LABEL_ORACLE_HOME", "Oracle Home"},
    {"REVIEW_LABEL_SCH", "Programado"},
    {"REVIEW_LABEL_USER", "Nome do usu\u00E1rio"},

  {"BUTTON_LABEL_CANCEL", "Cancelar"},
  {"BUTTON_LABEL_REVIEW","Verificar"},
  {"BUTTON_LABEL_SUBMIT","Submeter"},
  {"BUTTON_LABEL_FINISH","Finalizar"},
  {"BUTTON_LABEL_BACK","Voltar"},
  // CCF File upload Page
  {"TITLE_CCF_UPLOAD","Upload do Arquivo de Configura\u00E7\u00E3o do Cluster"},
  {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "O arquivo de configura\u00E7\u00E3o do Cluster cont\u00E9m detalhes sobre os n\u00F3s que fazem parte da inst\u00E2ncia do Banco de Dados do Oracle Real Application Clusters selecionada. Eles ser\u00E3o ignorados na extens\u00E3o : {0}."},
  {"INFO_CCF_UPLOAD_AGENT_PUSH", "O arquivo de configura\u00E7\u00E3o do Cluster cont\u00E9m detalhes sobre os n\u00F3s que n\u00E3o s\u00E3o gerenciados pelo Enterprise manager. Agentes de monitoramento ser\u00E3o transferidos para esses n\u00F3s antes do in\u00EDcio da extens\u00E3o : {0}."},
  // Other Messages
  {"SELECTED_TARGETS_MSG_TITLE", "Selecione N\u00F3s para Deletar"},
  {"ERROR_NO_SELECTED_TARGETS",
   "Pelo menos um n\u00F3 deve ser selecionado para a opera\u00E7\u00E3o Deletar N\u00F3. Use o shuttle dos N\u00F3s Dispon\u00EDveis para selecionar o(s) n\u00F3(s) para essa opera\u00E7\u00E3o."},
  // Table header strings
  {"NEW_TARGETS_TABLE_IS_CRS_REQD", "Infraestrutura da Grade Necess\u00E1ria"},
  {"NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM Requerido"},
  {"YES", "Sim"},
  {"NO", "N\u00E3o"},

  // Selected node title strings
  {"TITLE_PUB_HOST_NAME", "Nome(s) do Host P\u00FAblico"},
  {"TITLE_PRIV_HOST_NAME", "Nome(s) do Host Privado"},
  {"TITLE_PRIV_HOST_IP", "IP(s) Privado(s)"},
  {"TITLE_VIP_HOST_NAME", "Nome(s) do Host Virtual"},
  {"TITLE_VIP_HOST_IP", "IP(s) Virtual(is)"},
  {"TITLE_SUBNET", "Sub-rede para os alvos selecionados"},
  {"TITLE_NODE_LIVELINESS", "Capacidade de alcance dos hosts selecionados"},

  // Prereq comp errors
  {"PREREQ_COMP_EMPTY", "Componente do verificador de pr\u00E9-requisitos"},

  // Pre validation error msgs
  {"ERROR_BAD_CHAR_PUB_HOST_NAME",
   "Um ou mais nomes de host p\u00FAblico cont\u00EAm caracteres incorretos. Certifique-se de que os nomes de host p\u00FAblico n\u00E3o contenham os seguintes caracteres - \"{0}\"."},
  {"ERROR_BAD_CHAR_PRIV_HOST_NAME",
   "Um ou mais nomes de host privado cont\u00EAm caracteres incorretos. Certifique-se de que os nomes de host privado n\u00E3o contenham os seguintes caracteres - \"{0}\"."},
  {"ERROR_BAD_CHAR_VIP_HOST_NAME",
   "Um ou mais nomes de host virtual cont\u00EAm caracteres incorretos. Certifique-se de que os nomes de host virtual n\u00E3o contenham os seguintes caracteres - \"{0}\"."},
  {"ERROR_BAD_CHAR_PRIV_HOST_IP",
   "Um ou mais IPs privados cont\u00EAm caracteres incorretos. Certifique-se de que os IPs privados n\u00E3o contenham os seguintes caracteres - \"{0}\"."},
  {"ERROR_BAD_CHAR_VIP_HOST_IP",
   "Um ou mais IPs virtuais cont\u00EAm caracteres incorretos. Certifique-se de que os IPs virtuais n\u00E3o contenham os seguintes caracteres - \"{0}\"."},
  {"ERROR_INVALID_PUB_HOST_NAME",
   "Um ou mais nomes de host p\u00FAblico especificados n\u00E3o s\u00E3o v\u00E1lidos. Certifique-se de que os nomes de host p\u00FAblico sejam nomes DNS v\u00E1lidos."},
  {"ERROR_INVALID_PRIV_HOST_NAME",
   "Um ou mais nomes de host privado especificados n\u00E3o s\u00E3o v\u00E1lidos. Certifique-se de que os nomes de host privado sejam nomes DNS v\u00E1lidos."},
  {"ERROR_INVALID_VIP_HOST_NAME",
   "Um ou mais nomes de host virtual especificados n\u00E3o s\u00E3o v\u00E1lidos. Certifique-se de que os nomes de host virtual sejam nomes DNS v\u00E1lidos."},
  {"ERROR_INVALID_PRIV_HOST_IP",
   "Um ou mais IPs privados especificados n\u00E3o s\u00E3o v\u00E1lidos. Certifique-se de que os IPs privados sejam Endere\u00E7os IP v\u00E1lidos."},
  {"ERROR_INVALID_VIP_HOST_IP",
   "Um ou mais IPs virtuais especificados n\u00E3o s\u00E3o v\u00E1lidos. Certifique-se de que os IPs virtuais sejam Endere\u00E7os IP v\u00E1lidos."},
  {"ERROR_DUP_PUB_NODE_LIST",
   "A lista do nome do host p\u00FAblico cont\u00E9m entradas duplicadas. Certifique-se de que um n\u00F3 seja selecionado somente uma vez."},
  {"ERROR_DUP_PRIV_NODE_LIST",
   "A lista de nomes de hosts privados cont\u00E9m entradas duplicadas. Certifique-se de que um valor de nome de host privado seja especificado para apenas um dos hosts na lista de hosts selecionados."},
  {"ERROR_DUP_VIRTUAL_NODE_LIST",
   "A lista de nomes de hosts virtuais cont\u00E9m entradas duplicadas. Certifique-se de que um valor de nome de host virtual seja especificado para apenas um dos hosts na lista de hosts selecionados."},
  {"ERROR_DUP_PUBNODE_AND_PRIVNODE",
   "O mesmo nome de host est\u00E1 sendo usado em um host p\u00FAblico e em um ou mais hosts privados."},
  {"ERROR_DUP_PRIVNODE_AND_VIPNODE",
   "O mesmo nome de host est\u00E1 sendo usado em um host p\u00FAblico e em um ou mais hosts virtuais."},
  {"ERROR_DUP_PUBNODE_AND_VIPNODE",
   "O mesmo nome de host est\u00E1 sendo usado em um host p\u00FAblico e em um ou mais hosts virtuais."},
  {"ERROR_SUBNET_MISMATCH",
   "Os hosts selecionados n\u00E3o fazem parte da mesma sub-rede. \u00C9 obrigat\u00F3rio selecionar hosts que sejam da mesma sub-rede para a opera\u00E7\u00E3o de extens\u00E3o."},
  {"ERROR_NODES_UNREACHABLE", "Os n\u00F3s a seguir n\u00E3o podem ser acessados - {0}"},
  {"ERROR_PREREQ_COMP_EMPTY",
   "A disponibiliza\u00E7\u00E3o atual inclui etapas de verifica\u00E7\u00F5es de pr\u00E9-requisitos. O componente de pr\u00E9-requisito para a plataforma - {0} dos alvos selecionados n\u00E3o \u00E9 encontrado. "
  },
  {"INFO_PREREQ_COMP_OVERRIDE",
   "Se voc\u00EA desejar sobrepor as verifica\u00E7\u00F5es de pr\u00E9-requisito, crie como um procedimento de disponibiliza\u00E7\u00E3o, desativando as etapas de verifica\u00E7\u00E3o de pr\u00E9-requisito e execute o procedimento."
  },
  // Error messages for submission
  {"TITLE_SUBMIT_PROC", "Erro durante o procedimento de submiss\u00E3o"},

  {"ERROR_SUBMIT_PROC_DISC",
   "O Stacktrace da Exce\u00E7\u00E3o \u00E9 exibido abaixo"},
  {"ERROR_SUBMIT_PROC_UN_DISC",
   "Expanda para exibir o stacktrace da Exce\u00E7\u00E3o"},

   {"CREDENTIALS_DB_ERROR_ALL_USERNAME_INVALID","Nome de usu\u00E1rio SYS inv\u00E1lido."},
   {"CREDENTIALS_DB_ERROR_ALL_PASSWORD_INVALID","Senha SYS inv\u00E1lida."}
  };

  /**
   * ListResourceBundle declares this method abstract and calls it when it builds its lookup table,
   * so every key this bundle can serve must be present in the returned array. Because the method
   * overrides a library hook, changing its signature or visibility would stop the bundle from
   * loading its entries.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every call and every instance of this
    // bundle sees the same rows. The final modifier fixes only the array reference. The rows
    // themselves can still be replaced through this reference or through the package-visible
    // field.
    return contents;
  }
}
