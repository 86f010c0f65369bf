/*
 * Supplies Brazilian Portuguese text for a clusterware start and shutdown flow: operation choices,
 * confirmation prompts, host and status labels, progress-page headers, messages and step names,
 * and a notice refusing to stop every host that runs a repository database instance. It works as a
 * ListResourceBundle, so the standard ResourceBundle machinery calls getContents and builds its
 * key lookup from the returned pairs. Each row pairs a string key with its translated string. A
 * key absent here is looked up in the parent bundle, if getBundle set one.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class StateChangeMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the static table itself rather than a copy. ListResourceBundle reads it when it first
   * needs a key and fills its internal map from it.
   */
  public Object[][] getContents() {
   return contents;
  }
  /**
   * Keys must be non-null strings. A repeated key would leave only the later row in the lookup
   * map. Values holding {0}, such as the per-host start and stop confirmations, come back with the
   * placeholder intact for MessageFormat-style substitution. The trailing comma before the closing
   * brace is legal Java and adds no row.
   */
  static final Object[][] contents = {
    {"CRS_STATE_CHANGE_HEADER","Inicializar/Encerrar: Selecionar Operação"},
    {"CRS_STATE_CHANGE_INTRO","Inicializar ou fazer shutdown do clusterware em todo o cluster ou somente nos host selecionados."},
    {"CRS_STATE_CHANGE_STARTUP_ALL","Inicializar Tudo"},
    {"CRS_STATE_CHANGE_SHUTDOWN_ALL","Fazer Shutdown de Tudo"},
    {"CRS_STATE_CHANGE_STARTUP","Inicializar"},
    {"CRS_STATE_CHANGE_SHUTDOWN","Fazer Shutdown"},
    {"CONFIRMATION_MSG_START","Tem certeza de que deseja iniciar o clusterware no(s) host(s) {0}?"},
    {"CONFIRMATION_MSG_START_ALL","Tem certeza de que deseja iniciar o clusterware?"},
    {"CONFIRMATION_MSG_STOP","Tem certeza de que deseja interromper o clusterware no(s) host(s) {0}? Esta operação desativará os bancos de dados e outros recursos destes hosts."},
    {"CONFIRMATION_MSG_STOP_ALL","Tem certeza de que deseja interromper o clusterware? Esta operação desativará bancos de dados e outros recursos, incluindo este banco de dados."},
    {"CONFIRM_STARTSHUT_HEADER","Inicializar/Fazer Shutdown: Confirmação"},
    {"NO_COMPS_ALT","Não Há Componentes"},
    {"SPECIFY_CLUSTER_CREDENTIALS_DESC","Especifique as Credencias do Host do Cluster para exibir o status do clusterware em diferentes hosts do cluster. Se pretende iniciar ou interromper o clusterware, certifique-se de que tem privilégios de superusuário do host."},
    {"VIEW_RESOURCES","Exibir Recursos"},
    {"RESOURCES_ON","Recursos Ativados"},
    {"RESOURCES_ON_INTRO","Os recursos em execução no host são"},
    {"HOST_NAME","Nome do Host"},
    {"HOST_STATUS","Status do Host"},
    {"CLUSTERWARE_STATUS","Status do Clusterware"},
    {"RUNNING_RESOURCES","Recursos em Execução no Momento"},
    {"LOAD_PP_HEADER","Carregar Status do Clusterware"},
    {"LOAD_PP_MSG","Carregando status do clusterware"},
    {"LOAD_PP_STEP","Carregando Status do Clusterware"},
    {"STARTUP_PP_HEADER","Iniciar Clusterware"},
    {"STARTUP_PP_MSG","Iniciando o clusterware no(s) host(s) selecionado(s)"},
    {"STARTUP_PP_STEP","Iniciando Clusterware"},
    {"STARTUPALL_PP_HEADER","Iniciar Clusterware"},
    {"STARTUPALL_PP_MSG","Iniciando clusterware em todos os hosts do cluster"},
    {"STARTUPALL_PP_STEP","Iniciando Clusterware"},
    {"SHUTDOWN_PP_HEADER","Interromper Clusterware"},
    {"SHUTDOWN_PP_MSG","Interrompendo clusterware no(s) host(s) selecionado(s)"},
    {"SHUTDOWN_PP_STEP","Interrompendo Clusterware"},
    {"SHUTDOWNALL_PP_HEADER","Interromper Clusterware"},
    {"SHUTDOWNALL_PP_MSG","Interrompendo clusterware em todos os hosts do cluster"},
    {"SHUTDOWNALL_PP_STEP","Interrompendo Clusterware"},
    {"NO_SELECTION","Não há hosts selecionados."},
    {"ALL_REPOSITORY_DB_HOSTS_SELECTION","A seleção contém todos os hosts onde as instâncias do banco de dados do repositório estão sendo executadas. A operação Interromper desativará todas as instâncias do banco de dados do repositório. Para que o Enterprise Manager seja executado, é necessária pelo menos uma instância do banco de dados do repositório.  Portanto, esta operação não é permitida."},
    {"TRANSITION_PAGE_HEADER","Shutdown do Clusterware: Informações da Atividade"},
    {"TRANSITION_PAGE_MESSAGE","O clusterware está sendo submetido a shutdown no momento. Esta operação desativará todos os recursos, incluindo os bancos de dados gerenciados por este clusterware e pode reiniciar o Database Control ao qual você está conectado também. Esta operação pode demorar um pouco. Depois que for concluída, você pode pressionar atualizar e voltará para o Database Control."},
   
  };
}
