/*
 * Supplies the Brazilian Portuguese display text for the same resource monitor pages. It uses the
 * same keys as the Korean table, so the page code asks for one key and gets whichever language the
 * locale selects. ResourceBundle.getBundle chooses this class for a pt_BR locale from its suffix.
 * Lookup only moves from the most specific suffix toward the base name, so a locale of plain pt
 * does not reach this class. Any key missing here resolves through the parent chain, which ends at
 * the base bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class is public with an implicit no-argument constructor, which ResourceBundle.getBundle
 * needs in order to instantiate it by name. Its parent is set by getBundle from the less specific
 * candidates, not by this class.
 */
public class RsrcMonitorMsg_pt_BR extends ListResourceBundle
{
  /**
   * The pair layout matches the Korean bundle: key first, translated value second, and every value
   * is a String so getString can return it without a ClassCastException. The rows are copied into
   * a map in order, so a repeated key would keep its last value. For example, getString("REFRESH")
   * under pt_BR walks to this map and returns "Atualizar", while the same call under ko returns
   * the Korean row. MONITOR_PERIOD again keeps a trailing space for the value that follows it.
   */
  static final Object[][] contents = 
  {
    {"RSRC_MONITORS", "Estatísticas do Gerenciador de Recursos"},
    {"CONSUMER_GROUP_STATISTICS", "Estatísticas do Grupo de Consumidores"},
    {"ACTIVE_PLAN_PROMPT", "Plano de Recursos Ativo"},
    {"AVAILABLE_PLANS_PROMPT", "Planos de Recursos Disponíveis"},
    {"CONSUMER_GROUP", "Grupo de Consumidores"},
    {"ACTIVE_SESSIONS", "Sessões Ativas"},
    {"SESSIONS_WAITING", "Sessões em Espera"},
    {"REQUESTS", "Solicitações"},
    {"CPU_WAIT_TIME", "Tempo de Espera da CPU (ms)"},
    {"CPU_WAITS", "Esperas de CPU"},
    {"CONSUMED_CPU_TIME", "Tempo de CPU Consumido (ms)"},
    {"YIELDS", "Rendimentos"},
    {"REL_CPU_TIME_CONSUMED", "CPU Consumido"},
    {"ACTIVATE", "Ativar Plano de Recursos selecionado"},
    {"EDIT", "Editar"},
    {"REFRESH", "Atualizar"},
    {"RESET", "Redefinir"},
    {"SHOW_ELAPSED_STATISTICS", "Mostrar Estatísticas Decorridas"},
    {"LAST_RESET_PROMPT", "Horário de Início Decorrido das Estatísticas"},
    {"NOT_RESET", "(sem redefinição)"},
    {"AUTOMATICALLY_30SEC", "Automaticamente (30 seg.)"},
    {"AUTOMATICALLY_60SEC", "Automaticamente (60 seg.)"},
    {"MANUALLY", "Manualmente"},
    {"NO_ITEMS_FOUND", "Nenhum item encontrado"},
    {"NO_ACTIVE_PLAN_NAME", "<Nenhum Plano Ativo>"},
    {"NO_ACTIVE_PLAN", "Nenhum Plano Ativo"},
    {"NO_ACTIVE_PLAN_EDIT_ERROR", "É necessário selecionar um plano a ser editado."},
    {"PLAN_ACTIVATED_MSG", "O plano de recursos foi ativado com sucesso."},
    {"PLAN_DEACTIVATED_MSG", "O plano de recursos foi desativado com sucesso."},
    {"OTHER_GROUPS_EDIT_MSG", "O grupo de consumidores OTHER_GROUPS não pode ser editado."},
    {"RSRC_MONITORS_TITLE", "Oracle Enterprise Manager - Monitores de Recursos"},
    {"VIEW", "Exibir Plano de Recursos selecionado"},
    {"CALIBRATE_IO", "Calibrar Entrada/Saída"},
    {"CALIBRATE_MSG", "Calibração de Entrada/Saída iniciada com sucesso"},
    {"MONITOR_PERIOD", "Período de Monitoração: "},
    {"REAL_TIME", "Tempo Real"},
    {"CPU_SCHEDULING", "Uso de Recursos"},
    {"TOTAL_CPU_WAIT_TIME", "Esperas da CPU"},
    {"IO_SCHEDULING", "Esperas Induzidas pelo Gerenciador de Recursos"},
    {"BYTES_IO_ISSUED", "Megabytes de Entrada/Saída Emitidos por Segundo"},
    {"BYTES_IO", "I/O (MB)"},
    {"BYTES_IO_ISSUED_UNIT", "Emissão de E/S (MB)"},
    {"NUMBER_IO_REQUESTS_ISSUED", "Solicitações de E/S Emitidas por Segundo"},
    {"IO_REQUESTS_ISSUED", "Solicitações de E/S"},
    {"IO_WAIT_TIME", "Esperas de E/S"},
    {"QUEUED_SESSIONS", "Sessões Enfileiradas"},
    {"MAX_RUN_SESSIONS", "Limite de Sessão Ativa"},
    {"QUEUE_TIMEOUT", "Tempo Máximo na Fila (seg)"},
    {"CURRENT_QUEUED_SESSIONS", "Sessões Enfileiradas Atuais"},
    {"MAX_QUEUED_SESSIONS", "Sessões Máximas Enfileiradas"},
    {"TOTAL_QUEUED_SESSIONS", "Total de Sessões Enfileiradas"},
    {"TIME_IN_QUEUE", "Tempo na Fila (seg)"},
    {"QUEUE_TIMEOUTS", "Timeouts da Fila"},
    {"THRESHOLDS", "Repriorização Automática"},
    {"SWITCH_TIME", "Limite de Tempo de CPU (ms)"},
    {"MAX_EST_EXEC_TIME", "Tempo de Execução máximo Estimado"},
    {"SWITCH_INTO_GROUP", "Alternar para o Grupo"},
    {"SWITCH_OUT_GROUP", "Alternar do Grupo"},
    {"CALL_CANCELLED", "Chamadas Canceladas"},
    {"ACTIVE_SESSIONS_KILLED", "Sessões Ativas Eliminadas"},
    {"IDLE", "Inativo"},
    {"MAX_IDLE_TIME", "Tempo Máximo Inativo (seg)"},
    {"IDLE_SESSIONS_KILLED", "Sessões Inativas Eliminadas"},
    {"MAX_IDLE_BLOCKER_TIME", "Tempo Máximo de Bloqueador de Inatividade (seg)"},
    {"BLOCKER_SESSIONS_KILLED", "Sessões do Bloqueador Eliminadas"},
    {"IO_CALIBRATION", "Calibração de Entrada/Saída"},
    {"STATUS", "Status"},
    {"START_DATE", "Data Inicial"},
    {"END_DATE", "Data Final"},
    {"MAX_IOPS", "Máximo de IOPS"},
    {"MAX_MBPS", "Máximo de MBPS"},
    {"IO_REQUEST_LIMIT", "Limite de Solicitações de E/S"},
    {"IO_MEGABYTES_LIMIT", "Limite de Megabytes de E/S"},
    {"NUM_DISKS", "Número de Discos"},
    {"MAX_IO_LATENCY", "Latência Máxima de E/S"},
    {"CALIB_TIP", "Use a calibragem de E/S para determinar as taxas máximas de E/S para o seu sistema de armazenamento.  Você deve primeiro indisponibilizar o banco de dados com o comando Quiesce antes da calibragem.  A calibragem emitirá E/S de leitura para todos os arquivos gerenciados pelo Gerenciador de Recursos de E/S.  Este operação leva vários minutos para ser concluída."},
    {"TYPE_OF_IO", "Tipo de Gerenciamento de Recursos de Entrada/Saída"},
    {"CONFIGURED_LIMITS", "Limites Configurados"},
    {"STATISTICS", "Estatísticas"},
    {"IDLE_BLOCKER_LIMIT", "Limite do Bloqueador Inativo"},
    {"IDLE_LIMIT", "Limite Inativo"},
    {"PAGE_REFRESHED_TIME", "Página Atualizada"}, 
    {"VIEW_DATA", "Exibir Dados"},
    {"SCRIPT_INJECT_HEADER", "Erro"},
    {"SCRIPT_INJECT_MSG", "Parâmetro inválido especificado"}
  };

  /**
   * The inherited lookup calls this once per bundle instance and caches the result, so later edits
   * to the array after the first lookup are not seen by that bundle.
   */
  public Object[][] getContents()
  {
      // Hands back the static array shared by every instance of this class.
      return contents;
  }
}
