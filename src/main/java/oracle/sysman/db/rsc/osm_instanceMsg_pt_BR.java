/*
 * Supplies the Brazilian Portuguese text for a monitoring program's labels, column headers,
 * credential prompts and alert messages. Each text is stored under a string key. The class extends
 * ListResourceBundle, so the library calls getContents to load the key/value pairs into its lookup
 * table. After that, getString or getObject answers queries by key. The _pt_BR suffix on the class
 * name follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this class when
 * it resolves the pt_BR locale for the base name osm_instanceMsg in this package.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Lookups that miss a key here fall back through the standard ResourceBundle parent chain, as with
 * any ListResourceBundle. Only if no bundle in that chain holds the key is
 * MissingResourceException thrown. Key matching is exact and case-sensitive, so a caller must
 * spell keys exactly as written, including their mixed case, such as Response_Status_alertmessage
 * next to disk_status.
 */
public class osm_instanceMsg_pt_BR extends ListResourceBundle {

  /**
   * Every row is a two-element pair: the key first, then the translated text. ListResourceBundle
   * throws NullPointerException if either one is null. Texts with {0}, {1} or {2} are patterns
   * with numbered arguments, so a caller using java.text.MessageFormat must pass them in that
   * order. For example, DiskGroup_Usage_alertmessage formatted with "DATA" and 85 reads "O Grupo
   * de Discos DATA está 85% utilizado." Many alert keys come in pairs, one plain and one with a
   * _clear suffix, where the second repeats the first with a prefix. The comment lines in the
   * array only group the rows; they do not affect lookup.
   */
  static final Object[][] contents = {
                                     { "EMAGENT_DEFAULT_MESSAGE", "O valor de {0} é {1}"},
                                     { "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "O valor de {0} para {1} é {2}"},
                                     { "oracle_storage_manager", "Gerenciamento de Armazenamento Automático"},
                                     { "oracle_database_OracleHome_iprop", "Caminho do Oracle home"},
                                     { "oracle_database_UserName_iprop", "Nome do usuário"},
                                     { "oracle_database_password_iprop", "Senha" },
                                     { "oracle_database_role_iprop" , "Atribuição"},
                                     { "oracle_database_MachineName_iprop", "Nome da máquina" },
                                     {"oracle_database_Port_iprop", "Porta"},
                                     { "oracle_database_SID_iprop", "SID"},
                                     { "oracle_database_SvcName_iprop", "Nome do Serviço ASM" },
                                     {"oracle_database_trace_iprop", "Nível de Rastreamento Perl" },
                                     { "osm_instance_resp", "Resposta" },
                                     { "resp_oraerr", "ORA - Erro"},
                                     { "osm_instance_resp_status", "Status"},
                                     { "osm_instance_diskgroup_usage", "Uso do Grupo de Discos"},
                                     { "osm_instance_dg_name", "Nome do Grupo de Discos"},
                                     { "osm_instance_total_mb", "Tamanho (MB)"},
                                     { "osm_instance_free_mb", "Grupo de Discos Livre (MB)"},
                                     { "osm_instance_type", "Redundância"},
                                     { "osm_instance_used_pct", "% Usada do Grupo de Discos"},
                                     { "osm_instance_usable_file_mb", "Grupo de Discos Utilizável Livre (MB)" },
                                     { "osm_instance_usable_total_mb", "Tamanho Utilizável (MB)"},
                                     { "osm_instance_102_used_pct", "% Usada do Grupo de Discos de Forma Segura"},
                                     { "osm_instance_mirror_free_mb", "MB Livres Necessários para Recuperação de Falhas Segura" },
                                     { "osm_instance_redundancy_factor", "Fator de Redundância"},
                                     { "osm_instance_disk_path", "Caminho do Disco"},
                                     { "osm_instance_disk_name", "Nome do Disco"},
                                     { "osm_instance_disk_number", "Número do Disco" },
                                     { "osm_instance_group_number", "Número do Grupo"},
                                     { "osm_instance_group_name", "Nome do Grupo" },
                                     { "osm_instance_database_diskgroup_usage", "Uso do Grupo de Discos do Banco de Dados"},
                                     { "osm_instance_db_name", "Nome do Banco de Dados"},
                                     { "osm_instance_total_bytes", "Total de Bytes" },
                                     { "osm_instance_inst_disk_performance", "Desempenho do Disco da Instância"},
                                     { "osm_instance_inst_id", "ID da Instância"},
                                     { "osm_instance_read_write_errs", "Erros de Leitura e Gravação"},
                                     { "osm_instance_read_response_time", "Tempo de Resposta de Leitura"},
                                     { "osm_instance_write_response_time", "Tempo de Resposta de Gravação"},
                                     { "osm_instance_io_response_time", "Tempo de Resposta de E/S"},
                                     { "osm_instance_reads", "Leituras" },
                                     { "osm_instance_writes", "Gravações"},
                                     { "osm_instance_io_ps", "IOPS"},
                                     { "osm_instance_read_throughput", "Throughput de Leitura"},
                                     { "osm_instance_write_throughput", "Throughput de Gravação"},
                                     { "osm_instance_io_throughput", "Throughput de E/S" },
                                     { "osm_instance_io_size_mb", "Tamanho da Entrada/Saída (MB)"},
                                     { "osm_instance_read_size_mb", "Tamanho para Leitura" },
                                     { "osm_instance_write_size_mb", "Tamanho da Gravação [MB]"},
                                     { "osm_instance_disk_performance", "Desempenho de Disco do Cluster" },
                                     { "osm_instance_response_time", "Tempo de Resposta de E/S"},
                                     { "osm_instance_reads_ps", "Leituras por segundo"},
                                     { "osm_instance_writes_ps", "Gravações por segundo"},
                                     { "osm_instance_io_per_sec", "Entrada/Saída por segundo"},
                                     { "osm_instance_writes_throughput", "Throughput de Gravação"},
                                     { "osm_instance_inst_disk_group_performance", "Desempenho do Grupo de Discos da Instância"},
                                     { "osm_instance_single_instance_disk_group_performance", "Desempenho do Grupo de Discos da Instância Única"},
                                     { "osm_instance_disk_group_performance", "Desempenho do Grupo de Discos do Cluster"},
                                     
                                     //Alertlog monitoring related START
                                     { "oracle_database_alertLog", "Log de Alerta"}, 
                                     { "oracle_database_alertLog_timeLine", "Timestamp/Número da Linha"}, 
                                     { "oracle_database_alertLog_genericErrStack", "Pilha de Erros do Log de Alerta"}, 
                                     { "oracle_database_alertLog_archiveHungErrStack", "Pilha de Erros Suspensos do Arquivamento"}, 
                                     { "oracle_database_alertLog_blockCorruptErrStack", "Pilha de Erros com Danos no Bloco de Dados"}, 
                                     { "oracle_database_alertLog_sessTerminateErrStack", "Sessão Encerrada com Pilha de Erros"}, 
                                     { "oracle_database_alertLog_mediaFailureErrStack", "Pilha de Erro da Falha de Mídia"},
                                     { "oracle_database_alertLog_traceFileName", "Nome do Arquivo de Rastreamento da Pilha de Erros do Log de Alerta"}, 
                                     { "oracle_database_alertLog_fileName", "Nome do Log de Alerta"}, 
                                     
                                     
                                     { "alertLogStatus", "Status do Erro do Log de Alerta"},
                                     { "alertLogStatus_genericErrors", "Status do Erro do Log de Alerta Genérico"},
                                     { "alertLogStatus_archiveHungErrors", "Status do Erro do Log de Alerta com Arquivador Suspenso"},
                                     { "alertLogStatus_blockCorruptErrors", "Status do Erro do Log de Alerta com Danos no Bloco de Dados"},
                                     { "alertLogStatus_blockCorruptErrors_sht", "Status do Erro com Danos no Bloco de Dados"},
                                     { "alertLogStatus_sessTerminateErrors", "Status do Erro do Log de Alerta de Sessão Encerrada"},
                                     { "alertLogStatus_sessTerminateErrors_sht",  "Status do Erro de Sessão Encerrada"},
                                     { "alertLogStatus_mediaFailureErrors", "Status do Erro do Log de Alerta de Falha de Mídia"},
                                     { "alertLogStatus_mediaFailureErrors_sht", "Status do Erro de Falha de Mídia"},
                                     
                                     { "oracle_database_alertLogContent", "Conteúdo do Log de Alerta"}, 
                                     { "oracle_database_alertLog_content", "Conteúdo"}, 
                                     //Alertlog monitoring related END
                                     
                                     //ADR related messages START
                                     
                                     //Table Headers
                                     
                                     { "adrAlertLogIncidentError", "Incidente"},
                                     { "adrAlertLog_timeLine", "Tempo/Número da Linha"},
                                     { "adrAlertLog_genericIncidentErrStack", "Incidente Genérico"},
                                     { "adrAlertLog_genericInternalErrStack", "Erro Interno Genérico"},
                                     { "adrAlertLog_sessTerminateErrStack", "Sessão Encerrada"},
                                     { "adrAlertLog_internalSqlErrStack", "Erro Interno de SQL"},
                                     { "adrAlertLog_accessViolationErrStack", "Violação de Acesso"},
                                     { "adrAlertLog_redoLogCorruptionErrStack", "Dano ao Redo Log"},
                                     { "adrAlertLog_fileAccessErrStack", "Erro de Acesso ao Arquivo"},
                                     { "adrAlertLog_inconsistentDbStateErrStack", "Estado do BD Inconsistente"},
                                     { "adrAlertLog_oraBlockCorruptErrStack", "Bloco de Dados Oracle Danificado"},
                                     { "adrAlertLog_deadlockErrStack", "Deadlock"},
                                     { "adrAlertLog_outOfMemoryErrStack", "Memória Insuficiente"},
                                     { "adrAlertLog_clusterErrStack", "Erro de Cluster"},
                                  { "adrAlertLog_traceFileName", "Erro de Log de Alerta no Arquivo de Rastreamento"},
                                  { "adrAlertLog_errCodes", "Códigos de Erro Testemunhados"},
                                  { "adrAlertLog_fileName", "Nome do Log de Alerta"},
                                     { "adrAlertLog_impact", "Impacto"},
                                     { "adrAlertLog_incidentId", "ID do Incidente"},
                                     { "adrAlertLogOperationalError", "Erro Operacional"},
                                     { "adrAlertLog_genericOperationalErrStack", "Erro Operacional Genérico"},
                                     { "adrAlertLog_archiveHungErrStack", "Arquivador Bloqueado"},
                                     { "adrAlertLog_blockCorruptErrStack", "Bloco de Dados Danificado"},
                                     { "adrAlertLog_mediaFailureErrStack", "Falha de Mídia"},
                                  { "adrAlertLogCheckerFailure", "Falha do Verificador"},
                                  { "adrAlertLog_genericCheckerFailureErrStack", "Falha do Verificador Detectada"},
                                  { "adrAlertLog_numberOfFailures", "Número de Falhas"},
                                  
                                     //Status related messages
                                     { "adrAlertLogIncidentErrorStatus", "Status do Incidente"},
                                     { "adrAlertLogStatus_genericIncidentErrors", "Status do Incidente Genérico"},
                                     { "adrAlertLogStatus_genericInternalErrors", "Status de Erro Interno Genérico"},
                                     { "adrAlertLogStatus_sessTerminateErrors", "Status de Sessão Encerrada"},
                                     { "adrAlertLogStatus_internalSqlErrors", "Status de Erro Interno de SQL"},
                                     { "adrAlertLogStatus_accessViolationErrors", "Status de Violação de Acesso"},
                                     { "adrAlertLogStatus_redoLogCorruptionErrors", "Status de Dano ao Redo Log"},
                                     { "adrAlertLogStatus_fileAccessErrors", "Status de Erro de Acesso ao Arquivo"},
                                     { "adrAlertLogStatus_inconsistentDbStateErrors", "Status do Estado BD Inconsistente"},
                                     { "adrAlertLogStatus_oraBlockCorruptErrors", "Status de Danos no Bloco de Dados Oracle"},
                                     { "adrAlertLogStatus_deadlockErrors", "Status do Deadlock"},
                                     { "adrAlertLogStatus_outOfMemoryErrors", "Status de Memória Insuficiente"},
                                     { "adrAlertLogStatus_clusterErrors", "Status de Erro de Cluster"},
                                     
                                     { "adrAlertLogOperationalErrorStatus", "Status de Erro Operacional"},
                                     { "adrAlertLogStatus_genericOperationalErrors", "Status de Erro Operacional Genérico"},
                                     { "adrAlertLogStatus_archiveHungErrors", "Status do Arquivador Bloqueado"},
                                     { "adrAlertLogStatus_blockCorruptErrors", "Status de Danos no Bloco de Dados"},
                                     { "adrAlertLogStatus_mediaFailureErrors", "Status de Falha da Mídia"},
                                     
                                     
                                     // Alert Messages
                                     { "adrAlertLog_genericIncidentErrStack_alertmessage", "Incidente ({0}) detectado em {1} no horário/número de linha: {2}."},
                                     { "adrAlertLog_genericInternalErrStack_alertmessage", "Erro interno ({0}) detectado em {1} no horário/número de linha: {2}."},
                                     { "adrAlertLog_sessTerminateErrStack_alertmessage", "Um término de sessão foi detectado em {0} no horário/número de linha: {1}."},
                                     { "adrAlertLog_internalSqlErrStack_alertmessage", "Um erro interno de SQL foi detectado em {0} no horário/número de linha: {1}."},
                                     { "adrAlertLog_accessViolationErrStack_alertmessage", "Uma violação de acesso foi detectada em {0} no horário/número de linha: {1}."},
                                     { "adrAlertLog_redoLogCorruptionErrStack_alertmessage", "Um dano ao redo log foi detectado em {0} no horário/número de linha: {1}."},
                                     { "adrAlertLog_fileAccessErrStack_alertmessage", "Um erro de acesso ao arquivo foi detectado em {0} no horário/número de linha: {1}."},
                                     { "adrAlertLog_oraBlockCorruptErrStack_alertmessage", "Um dano ao bloco de dados Oracle foi detectado em {0} no horário/número de linha: {1}."},
                                     { "adrAlertLog_deadlockErrStack_alertmessage", "Um deadlock foi detectado em {0} no horário/número de linha: {1}."},
                                     { "adrAlertLog_outOfMemoryErrStack_alertmessage", "Memória insuficiente detectada em {0} no horário/número de linha: {1}."},
                                     { "adrAlertLog_clusterErrStack_alertmessage", "Um erro de cluster foi detectado em {0} no horário/número de linha: {1}."},
                                     { "adrAlertLog_genericOperationalErrStack_alertmessage", "Erro operacional [{0}] detectado em {1} no horário/número de linha: {2}."},
                                     { "adrAlertLog_mediaFailureErrStack_alertmessage", "Falha de mídia detectada em {0} no horário/número de linha: {1};"},
                                     { "adrAlertLog_genericCheckerFailureErrStack_alertmessage", "A execução da integridade do verificador encontrou {0} novas falhas em {1} no horário/número de linha: {2}."},
                                     { "adrAlertLogStatus_genericIncidentErrors_alertmessage", "{0} tipos distintos de incidentes foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_genericInternalErrors_alertmessage", "Erros internos genéricos foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_sessTerminateErrors_alertmessage", "Términos de sessão foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_internalSqlErrors_alertmessage", "Erros internos de SQL foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_accessViolationErrors_alertmessage", "Erros de violação de acesso foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_redoLogCorruptionErrors_alertmessage", "Erros de dano aos redo logs foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_fileAccessErrors_alertmessage", "Erros de acesso ao arquivo foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_inconsistentDbStateErrors_alertmessage", "Erros do estado do BD inconsistente foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_oraBlockCorruptErrors_alertmessage", "Erros de dano ao bloco de dados Oracle foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_deadlockErrors_alertmessage", "Deadlocks foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_outOfMemoryErrors_alertmessage", "Erros de memória insuficiente foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_clusterErrors_alertmessage", "Erros de cluster foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_genericOperationalErrors_alertmessage", "{0} tipos distintos de erros operacionais foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_archiveHungErrors_alertmessage", "Erros do arquivador bloqueado foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_blockCorruptErrors_alertmessage", "Erros de corrupção no bloco de dados foram encontrados no log de alerta."},
                                     { "adrAlertLogStatus_mediaFailureErrors_alertmessage", "Erros de falha de mídia foram encontrados no log de alerta."},
                                     //ADR related messages END
                                     
                                     //Disk STATUS START
                                    { "disk_status", "Status do Disco"},  
                                    { "osm_instance_disk_mode_status", "Status do Modo de Disco" },
                                    { "disk_status_rollup", "Contagem de Discos Off-line" },
                                    { "osm_instance_delta_offline", "Discos Off-line Delta" },
                                    //Disk STATUS END
                                    
                                    //OFS related msgs START
                                    
                                    { "ofs_response_metric_name", "Resposta do Sistema de Arquivos de Cluster de ASM" },
                                    { "volume_device", "Dispositivo de Volume" },
                                    { "ofs_mountpoint", "Ponto de Montagem" },
                                    { "status", "Status" },
                                    { "ofs_corrupted", "Danos ao Sistema de Arquivo de Cluster de ASM" },
                                    { "ofs_host", "Host" },
                                  
                                    { "ofs_state_metric_name", "Estado do Sistema de Arquivos de Cluster de ASM" },
                                    { "single_instance_ofs_summary_metric_name", "Sistema de Arquivos do Cluster de ASM" },
                                    { "ofs_availability", "Disponibilidade do Sistema de Arquivos de Cluster de ASM" },
                                    { "ofs_corrupt", "Danos ao Sistema de Arquivo de Cluster de ASM" }, //CorruptedStatus
                                    { "ofs_uptime", "Tempo Disponível do Sistema de Arquivos de Cluster de ASM" }, //Uptime
                                    { "ofs_state", "Estado" },
                                    { "ofs_mount_state", "Estado de Montagem do Sistema de Arquivos de Cluster de ASM"  },
                                    { "volume_name", "Nome do Volume" },
                                    { "ofs_diskgroup", "Grupo de Discos" },
                                    { "ofs_blocksize_kb", "Tamanho do Bloco (KB)" }, 
                                    { "dg_alloc_size_gb", "Espaço Alocado (GB)" },  //Allocated Size
                                    { "ofs_size_gb", "Tamanho (GB)" },  //Volume Size
                                    { "ofs_free_gb", "Livre (GB)" }, //FreeSpace Size
                                    { "ofs_used_gb", "Usado (GB)" },  //Used Space Size
                                    { "ofs_used_pct", "(%) Utilizado do Sistema de Arquivos de Cluster de ASM" },
                                    { "ofs_asm_inst", "Instância ASM" }, //ASM Instance
                                    { "ofs_snap_used_mb", "Espaço do Snapshot Usado (MB)" }, //Snapshot Used
                                    { "volumes_summary_metric_name", "Volumes de ASM" },
                                    { "volume_status", "Status" },
                                    { "volume_usage", "Uso" },
                                    { "volume_mountpoint", "Ponto de Montagem" },
                                    { "volume_diskgroup", "Grupo de Discos" },
                                    { "volume_size_gb", "Tamanho (GB)" },
                                    { "volume_redundancy", "Redundância" },
                                    { "volume_host", "Host" },
                                    { "volume_inst_performance", "Desempenho do Volume da Instância" },
                                    { "volume_cluster_inst_performance", "Desempenho de Volume do Cluster" },
                                  
                                    //OFS related msgs END
                                  
                                    { "diskgroup_imbalance_status", "Status Fora de Sincronia do Grupo de Discos" },
                                    { "imbalanced_diskgroup_count", "Contagem do Grupo de Discos Fora de Sintonia" },
                                    //Alert Messages
                                    { "Response_Status_alertmessage", "Falha ao conectar-se à instância do ASM. {0}"},
                                    { "Response_Status_alertmessage_clear", "CLEARED - Falha ao estabelecer conexão com a instância do ASM: {0}."},
                                    { "DiskGroup_Usage_alertmessage", "O Grupo de Discos {0} está {1}% utilizado."},
                                    { "DiskGroup_Usage_alertmessage_clear", "CLEARED - O Grupo de Discos {0} está {1}% utilizado."},
                                    { "DiskGroup_102_usage_alertmessage", "O grupo de discos {0} utilizou {1}% de espaço livre utilizável com segurança."},
                                    { "DiskGroup_102_usage_alertmessage_clear", "CLEARED - O grupo de discos {0} utilizou {1}% de espaço livre utilizável com segurança."},
                                    { "Diskgroup_Usable_Free_Size_alertmessage", "Tamanho livre utilizável do Grupo de Discos {0} caiu para {1} (MB)."},
                                    { "Diskgroup_Usable_Free_Size_alertmessage_clear", "CLEARED - Tamanho livre utilizável do Grupo de Discos {0} caiu para {1} (MB)."},
                                    { "Diskgroup_Free_Size_alertmessage", "Tamanho total livre do Grupo de Discos {0} caiu para {1} (MB)."},
                                    { "Diskgroup_Free_Size_alertmessage_clear", "CLEARED - Tamanho total livre do Grupo de Discos {0} caiu para {1} (MB)."},
                                    { "Disk_ReadWrite_alertmessage", "O disco {0}.{1} tem {2} erros de Leitura/Gravação."},
                                    { "Disk_ReadWrite_alertmessage_clear", "CLEARED - O disco {0}.{1} tem {2} erros de Leitura/Gravação."},
                                    //Alertlog related messages START
                                    { "alertLog_genericErrStack_alertmessage", "Pilha de erros ORA ({0}) conectada em {1}."},
                                    { "alertLog_genericErrStack_alertmessage_clear", "CLEARED - Pilha de erros ORA ({0}) conectada em {1}."},
                                    { "alertLog_archiveHungErrStack_alertmessage", "O arquivador está bloqueado no horário/número de linha: {0}."},
                                    { "alertLog_archiveHungErrStack_alertmessage_clear", "CLEARED - Arquivador bloqueado no horário/número de linha: {0}."},
                                    { "alertLog_blockCorruptErrStack_alertmessage", "Um bloco de dados foi corrompido na hora/número de linha: {0}."},
                                    { "alertLog_blockCorruptErrStack_alertmessage_clear", "CLEARED - Um bloco de dados foi corrompido no horário/número de linha: {0}."},
                                    { "alertLog_sessTerminateErrStack_alertmessage", "Uma sessão foi encerrada na hora/número de linha: {0}."},
                                    { "alertLog_sessTerminateErrStack_alertmessage_clear", "CLEARED - Uma sessão foi encerrada no horário/número de linha: {0}."},
                                    { "alertLog_mediaFailureErrStack_alertmessage", "Uma falha de mídia foi detectada no horário/número de linha: {0}."},
                                    { "alertLog_mediaFailureErrStack_alertmessage_clear", "CLEARED - Uma falha de mídia foi detectada no horário/número de linha: {0}."},
                                    { "alertLogStatus_genericErrors_alertmessage", "{0} tipos distintos de erros ORA foram encontrados no log de alerta."},
                                    { "alertLogStatus_genericErrors_alertmessage_clear", "CLEARED - {0} tipos distintos de erros ORA foram encontrados no log de alerta."},
                                    { "alertLogStatus_archiveHungErrors_alertmessage", "Erros do arquivador bloqueado foram encontrados no log de alerta."},
                                    { "alertLogStatus_archiveHungErrors_alertmessage_clear", "CLEARED - Erros do arquivador bloqueado foram encontrados no log de alerta."},
                                    { "alertLogStatus_blockCorruptErrors_alertmessage", "Erros de corrupção no bloco de dados foram encontrados no log de alerta."},
                                    { "alertLogStatus_blockCorruptErrors_alertmessage_clear", "CLEARED - Erros de corrupção no bloco de dados foram encontrados no log de alerta."},
                                    { "alertLogStatus_sessTerminateErrors_alertmessage", "Términos de sessão foram encontrados no log de alerta."},
                                    { "alertLogStatus_sessTerminateErrors_alertmessage_clear", "CLEARED - Terminações de sessão encontradas no log de alerta."},
                                    { "alertLogStatus_mediaFailureErrors_alertmessage", "Erros de falha de mídia foram encontrados no log de alerta."},
                                    { "alertLogStatus_mediaFailureErrors_alertmessage_clear", "CLEARED - Erros de falha da mídia foram encontrados no log de alerta."},                               
                                    //Alertlog related messages END
                                    
                                    //Disk STATUS related Alert msgs START
                                    { "modeStatusErr_alertmessage", "O disco {0}.{1} está off-line." },
                                    { "modeStatusErr_alertmessage_clear", "CLEARED - O disco {0}.{1} está off-line." },
                                    { "modeStatusCount_alertmessage", "{0} discos estão off-line." } ,
                                    { "modeStatusCount_alertmessage_clear", "CLEARED - {0} discos estão off-line." },

                                    //Disk STATUS related Alert msgs END
                                    
                                    //Creds Validation START
                                    { "CREDS_SYSDBA_USER", "Nome do Usuário SYSDBA" },
                                    { "CREDS_SYSDBA_PASSWORD", "Senha SYSDBA" },
                                    { "CREDS_SYSDBA_ROLE", "Atribuição de SYSDBA" },
                                    { "CREDS_ASM_CREDS", "Credenciais do ASM" },
                                    { "CREDS_ASM_USERNAME", "Nome do usuário" },
                                    { "CREDS_ASM_PASSWORD", "Senha" },
                                    { "CREDS_ASM_ROLE", "Atribuição" },
                                    { "CREDS_ASM_HOSTCREDS", "Credenciais do Host ASM" },
                                    { "CREDS_ASM_DBCREDS_SYSDBA", "Credenciais do ASM SYSDBA" },
                                    { "CREDS_ASM_DBCREDS_SYSASM", "Credenciais do ASM SYSASM" },
                                    { "CREDS_SYSASM_USER", "Nome do Usuário do SYSASM" },
                                    { "CREDS_ASM_DBHOSTCREDS", "Credenciais do Host ASM" },
                                    { "CREDS_SYSASM_PASSWORD", "Senha do SYSASM" },
                                    { "CREDS_SYSASM_ROLE", "Atribuição do SYSASM" },
                                    { "CREDS_HOST_USER", "Nome do Usuário do Host" },
                                    { "CREDS_HOST_PASSWORD", "Senha do Host" },
                                    //Monitoring creds
                                    { "CREDS_ASM_CREDS_MON", "Credenciais de Monitoramento de ASM" },
                                    { "CREDS_ASM_USERNAME_MON", "Nome do Usuário de Monitoramento de ASM" },
                                    { "CREDS_ASM_PASSWORD_MON", "Senha de Monitoramento de ASM" },
                                    { "CREDS_ASM_ROLE_MON", "Atribuição de Monitoramento de ASM" },
                                    
                                    //ASM creds
                                    { "CREDS_DATABASE_USERNAME", "Nome do usuário ASM" },
                                    { "CREDS_DATABASE_PASSWORD", "Senha do ASM" },
                                    { "CREDS_DATABASE_ROLE", "Atribuição do ASM" },
                                    //Creds validation END
                                    
                                    //Rebalance related START
                                    { "diskGroupRebalance_alertmessage", "O Grupo de Discos {0} requer rebalanceamento, porque a falta de sincronia na utilização de espaço entre os discos é alta."},
                                    { "diskGroupRebalance_alertmessage_clear", "APAGADO - O Grupo de Discos {0} requer rebalanceamento, porque a falta de sincronia na utilização de espaço entre os discos é alta."},
                                    { "diskGroupRebalance2_alertmessage", "O Grupo de Discos {0} requer rebalanceamento, porque pelo menos um disco está com pouco espaço."},
                                    { "diskGroupRebalance2_alertmessage_clear", "APAGADO - O Grupo de Discos {0} requer rebalanceamento, porque pelo menos um disco está com pouco espaço."},
                                    { "diskgroup_fg_imbalance", "Status Fora de Sintonia do Grupo com Falha" },
                                    { "actual_imbalance_pct", "Falta de Sintonia Real (%)" },
                                    { "actual_min_free_pct", "Percentual Mínimo Livre Real" },
                                    { "operation", "Operação" },
                                    { "power", "Potência" },
                                    { "rebal_in_progress", "Rebalanceamento em Andamento" },
                                    { "total_disks", "Total de Discos" },
                                    { "available_disks", "Discos Disponíveis" },
                                    { "failure_group_status", "Status do Grupo com Falha" },
                                    { "unavailable_failure_group", "Grupo com Falha Indisponível" },
                                    { "unavailable_failure_group_count", "Contagem do Grupo com Falha Indisponível" },
                                    { "failure_group_name", "Nome do Grupo com Falha" },
                                    { "failureGroupUnavailable_alertmessage", "O Grupo com Falha {0}.{1} está indisponível" },
                                    { "failureGroupUnavailable_alertmessage_clear", "CLEARED - O Grupo com Falha {0}.{1} está indisponível." },
                                    { "percent_used", "Percentual Utilizado" },
                                    { "free_space", "Espaço Livre" },
                                    { "maximum_used_pct", "Máximo de Disco Utilizado (%) com Rebalanceamento" },
                                    { "partner_count_imbalance", "Variação de Falta de Sincronia da Contagem de Discos" },
                                    { "partner_space_imbalance_pct", "Falta de Sincronia no Tamanho do Disco (%)" },
                                    { "imbalance_pct", "Percentual do Grupo de Discos Fora de Sintonia" },
                                    { "rebalance_power", "Rebalancear Potência" },
                                    { "disk_size_variance_pct", "Variação do Tamanho do Disco (%)" },
                                    { "min_free_pct", "Espaço Livre Mínimo no Disco (%) sem Rebalanceamento" },
                                    
                                    { "diskGroup_redundancy", "Redundância do Grupo de Discos" },
                                    { "disk_count", "Contagem de Discos" },
                                    { "failGroup_count", "Contagem do Grupo com Falha" },
                                    { "alert_disk_count", "Contagem de Discos para Alertas" },
                                    { "inactive_partner_count", "Contagem de Parceira Inativa" },
                                    
                                    // Alert msgs
                                    { "diskGroupFGRebalance_alertmessage", "O Grupo de Discos {0} tem grupos de falhas de diferentes tamanhos; alterar configuração." },
                                    { "diskGroupFGRebalance_alertmessage_clear", "CLEARED - O Grupo de Discos {0} tem grupos de falhas de diferentes tamanhos; alterar configuração." },
                                    { "diskGroupRebalanceInProg_alertmessage", "Aumente o potencial de rebalanceamento do Grupo de Discos {0}, porque a falta de espaço em pelo menos um disco  é crítica." },
                                    { "diskGroupRebalanceInProg_alertmessage_clear", "APAGADO - Aumente o potencial de rebalanceamento do Grupo de Discos {0}, porque a falta de espaço em pelo menos um disco  é crítica." },
                                    { "diskGroupNoSpace_alertmessage", "Grupo de Discos {0} sem espaço livre; libere espaço ou adicione área de armazenamento." },
                                    { "diskGroupNoSpace_alertmessage_clear", "CLEARED - Grupo de Discos {0} sem espaço livre; libere espaço ou adicione área de armazenamento." },
                                    { "diskGroupFGPImbalance_alertmessage", "O Grupo de Discos {0} tem grupos com falhas com diferentes números de discos, o que pode levar a uma utilização de espaço aquém da ideal. A alteração da configuração pode atenuar esse problema." },
                                    { "diskGroupFGPImbalance_alertmessage_clear", "APAGADO - O Grupo de Discos {0} tem grupos com falhas com diferentes números de discos, o que pode levar a uma utilização de espaço aquém da ideal. A alteração da configuração pode atenuar esse problema." },
                                    { "diskGroupFGSImbalance_alertmessage", "O Grupo de Discos {0} tem grupos com falhas com discos de diferentes tamanhos, o que pode levar a uma utilização de espaço aquém da ideal. A alteração da configuração pode atenuar esse problema." },
                                    { "diskGroupFGSImbalance_alertmessage_clear", "APAGADO - O Grupo de Discos {0} tem grupos com falhas com discos de diferentes tamanhos, o que pode levar a uma utilização de espaço aquém da ideal. A alteração da configuração pode atenuar esse problema." },
                                    
                                    //Rebalance related END

                                    //OFS Alert msgs START
                                    { "OFS_Mount_State_alertmessage", "O dispositivo de volume {0} foi desmontado no host {1}."},
                                    { "OFS_Mount_State_alertmessage_clear", "CLEARED - O dispositivo de volume {0} foi desmontado no host {1}."},
                                    { "OFS_Response_Status_alertmessage", " O Sistema de Arquivos de Cluster de ASM {0} não está disponível no host {1}." },
                                    { "OFS_Response_Status_alertmessage_clear", "CLEARED - O Sistema de Arquivos de Cluster de ASM {0} não está disponível no host {1}." },
                                    { "OFS_Space_Usage_alertmessage", "O Sistema de Arquivos do Cluster de ASM que usa o dispositivo de volume {0} é {1}%. Redimensione o sistema de arquivos para adicionar mais espaço." },
                                    { "OFS_Space_Usage_alertmessage_clear", "CLEARED - O Sistema de Arquivos de Cluster de ASM que usa o dispositivo de volume {0} é {1}%." },
                                    { "OFS_Response_Corrupted_alertmessage", "O Sistema de Arquivos de Cluster de ASM que usa o dispositivo de volume {0} tem seções que estão corrompidas. Execute a operação de verificação e reparo no sistema de arquivos para corrigir o problema." },
                                    { "OFS_Response_Corrupted_alertmessage_clear", "CLEARED - O Sistema de Arquivos de Cluster de ASM que usa o dispositivo de volume {0} tem seções que estão corrompidas." },
                                    //OFS Alert msgs END
                                    
                                    // -- Clustered specific messages START --
                                    { "cluster_resource_name", "Recurso de Cluster" },    //ResourceName
                                    { "resource_name", "Nome do Recurso" },         //ResourceName
                                    { "isHasManaged", "ASM Gerenciado por HA da Instância Única" },
                                    { "crsHome", "Home do CRS" }
                                    
  };
  
  /**
   * Overrides the one abstract method of ListResourceBundle. The library calls it when it builds
   * its key-to-text lookup, not on every getString. Any key added to or renamed in the array above
   * is visible to callers only through this method.
   */
  @Override
  public Object[][] getContents() 
  {
    // Returns the shared static array itself, so all instances of this bundle hand the library the
    // same rows.
    return contents; 
  } 
}
