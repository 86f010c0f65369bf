/*
 * Holds the Brazilian Portuguese text for the automated maintenance task and scheduler pages.
 * ResourceBundle.getBundle chooses it when the requested locale is pt_BR, matching the _pt_BR
 * suffix on the class name. getContents passes the static table to ListResourceBundle, which turns
 * it into a lookup map the first time any key is asked for. Keys that are missing here are
 * resolved from the parent bundle in the locale chain, and a key found nowhere ends in a
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must be public and keep a public no-argument constructor so that
 * ResourceBundle.getBundle can create it by reflection from its name.
 */
public class AutoTaskMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once and then looks keys up in its own cached map. Returning the
   * shared array means no copy is made per call.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a String key with its text, and lookups match keys exactly, including case.
   * AUTOTASK_STATUS and STATUS both need their own rows even though they carry the same text,
   * because each key is looked up separately. The interval values begin with a space, so a caller
   * that appends one to other text gets the gap without adding its own. Labels such as WINDOW_NAME
   * and DURATION already end in a colon.
   */
  static final Object[][] contents={
    {"AUTOTASK","Tarefas de Manutenção Automática"},
    {"AUTOTASK_STATUS","Status"},
    {"STATUS","Status"},
    {"ENABLED","Ativado"},
    {"DISABLED","Desativado"},
    {"CONFIGURE","Configurar"},
    {"BEGIN_DATE","Data Inicial"},
    {"TIME","Horário"},
    {"AM","AM"},
    {"PM","PM"},
    {"INTERVAL","Intervalo"},
    {"HOURS_24"," 24 Horas"},
    {"DAYS_7"," 7 dias"},
    {"DAYS_31"," 31 dias"},
    {"GO","Ir"},
    {"TASK_NAME","Nome da Tarefa"},
    {"OPT_STATS_GATHER","Reunião de Estatísticas do Otimizador"},
    {"HEALTH_MONITOR","Monitor de Integridade"},
    {"SEGMENT_ADVISOR","Supervisor de Segmento"},
    {"AUTO_SQL_TUNING","Ajuste SQL Automático"},
    {"STATUS_LEGEND","Legenda de Status"},
    {"SCHEDULED","Programado"},
    {"RUNNING","Processando"},
    {"EXECUTED","Tarefa Executada"},
    {"AUTO_TASK","Tarefa Automática"},
    {"AUTOTASK_CONFIG","Configuração de Tarefas de Manutenção Automática"},
    {"GLOBAL_SETTING","Status Global"},
    {"TASK_LEVEL_SETTING","Definições da Tarefa"},
    {"MAIN_GRP_ASSIGN","Atribuição do Grupo da Janela de Manutenção"},
    {"WINDOW","Janela"},
    {"EDIT_WIN_GROUP","Editar Grupo de Janelas"},
    {"SELECT_ALL","Selecionar Tudo"},
    {"SELECT_NONE","Selecionar Nenhum"},
    {"HIDE_ADV_OPTS","Ocultar Opções Avançadas"},
    {"SHOW_ADV_OPTS","Mostrar Opções Avançadas"},
    {"RESOURCES_PCT","% Recursos"},
    {"SERVICE_NAME","Nome do Serviço"},
    {"OK","OK"},
    {"CANCEL","Cancelar"},
    {"SCHEDULER_CENTRAL","Central do Scheduler"},
    {"SCHEDULERS","Schedulers"},
    {"SCHEDULER_NOTE","A Oracle oferece os seguintes tipos de schedulers:"},
    {"ORACLE_SCHEDULER","Oracle Scheduler"},
    {"JOBS","Jobs"},
    {"AUTO_TASK_NOTE","Tarefas definidas pelo sistema executadas automaticamente para manutenção do banco de dados"},
    {"ORACLE_SCHEDULER_NOTE","Tarefas definidas pelo usuário gerenciadas pelo servidor do banco de dados"},
    {"JOBS_NOTE","Tarefas definidas pelo usuário gerenciadas pelo Enterprise Manager"},
    {"REFRESH","Atualizar"},
    {"NAME","Nome"},
    {"SCHEDULER_TASK","Tarefa Programada"},
    {"ALL","Tudo"},
    {"SCHEDULER_TYPE","Tipo de Scheduler"},
    {"SCHEMA","Esquema"},
    {"TYPE","Tipo"},
    {"SCHEDULED_DATE","Data Programada"},
    {"PREVIOUS","Anterior"},
    {"NEXT","Próximo"},
    {"ERROR","ERROR"},
    {"NO_ITEM_FOUND","Nenhum item encontrado"},
    {"WINDOW_NAME","Nome da Janela:"},
    {"OPEN_AT","Abrir em:"},
    {"DURATION","Duração (min):"},
    {"RSC_TOTAL","O total de recurso % de todos os clientes deve ser menor ou igual a 100"},
    {"FAILED","Falhou"},
    {"SUCCEEDED","Bem-sucedido"},
    {"ELAPSED_WINDOW","Janela Anterior"},
    {"SCHEDULED_WINDOW","Janela Posterior"},
    {"NO_WINDOW","Nenhuma Janela"},
    {"VIEW","Exibir"},
    {"COLLECTED_TARGET","Coletado do Alvo"},
    {"DISABLED_TIP","Se o status for Desativado, não há janelas posteriores."},
    {"ENABLED_INSTR","Esta tarefa está Desativada. Vá até a página Configuração para ativá-la."},
    {"KEY_SQL_PROFILE_ENABLE","Não há nenhum Perfil-Chave SQL porque o Ajuste SQL Automático está desabilitado. Deseja ativar o Ajuste SQL Automático?"},
    {"KEY_SQL_PROFILE_OK","Ajuste SQL Automático ativado. Não há nenhum Perfil-Chave SQL."}
  };
}
