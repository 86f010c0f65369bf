/*
 * Supplies the Brazilian Portuguese (pt_BR) text for the ASM Cluster File System and ASM volume
 * screens as a fixed key-to-string table. The class adds no lookup logic of its own: it exposes
 * one static two-column array through getContents, and the inherited ListResourceBundle turns that
 * array into its key lookup. When ResourceBundle.getBundle is asked for this bundle family with a
 * pt_BR locale, it finds this class by the _pt_BR suffix on its name. Keys not found here are then
 * looked up in the parent bundles of the same family. Each value is returned exactly as written,
 * including placeholders, trailing colons and spaces.
 */
package oracle.sysman.db.rsc.osm.ofs;

import java.util.ListResourceBundle;

/**
 * Each inherited lookup, such as getString, searches this table and then the parent chain, and
 * throws MissingResourceException only when no bundle in the chain has the key. A key misspelled
 * here is therefore not reported as an error: the lookup quietly falls through to the parent
 * bundle's text, which may be in another language.
 */
public class OfsObjectMsg_pt_BR extends ListResourceBundle {
	/**
	 * Returns the static table directly rather than a copy, so every call yields the same array
	 * object. ListResourceBundle reads this array to build its internal key map, and that map is
	 * what serves later lookups. If two rows had the same key, both would be loaded into the same
	 * map and only one value would be kept. A null key or value in any row makes that load fail
	 * with a NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {

			{"MESSAGE_TYPE_CONFIRMATION", "Confirma\u00E7\u00E3o"},

			{"MESSAGE_TYPE_ERROR", "Erro"},

			{"MESSAGE_TYPE_INFORMATION", "Informa\u00E7\u00F5es"},

			{"MESSAGE_TYPE_CRITICAL", "Cr\u00EDtico"},

			{"MESSAGE_TYPE_WARNING", "Advert\u00EAncia"},

			{"MESSAGE_TYPE_VALIDATION_ERROR", "Erro de Valida\u00E7\u00E3o"},

			{"MESSAGE_TYPE_EXCEPTION_ERROR",
					"Erro de Exce\u00E7\u00E3o"},

			{"ORACLE_FILE_SYSTEMS",
					"Sistema de Arquivos do Cluster de ASM"},

			{"SERVICED_OFS",
					"Sistemas de Arquivo de Cluster de ASM Atendidos"},

			{"SERVICED_HOSTS", "Hosts Atendidos"},

			{"OFS_VOLUMES", "Volumes de ACFS"},

			{"OTHER_VOLUMES", "Outros Volumes"},

			{"VOLUME", "Volume"},

			{"VOLUME_DEVICE", "Dispositivo de Volume"},

			{"VOLUME_LABEL", "Label de Volume"},

			{"MOUNT_POINT", "Ponto de Montagem"},

			{"AVAILABILITY", "Disponibilidade"},

			{"UP", "Ativo"},

			{"DOWN", "Inativo"},

			{"STATE", "Estado"},

			{"OFS_STATE", "Estado do Sistema de Arquivos de Cluster de ASM"},

			{"MOUNT_AUTOMATIC", "Montar Automaticamente"},

			{"MOUNT_AUTO_START",
					"Montar Automaticamente na Inicializa\u00E7\u00E3o"},

			{"DISK_GROUP", "Grupo de Discos"},

			{"ALERTS", "Alertas"},

			{"SIZE", "Tamanho"},

			{"SIZE_MB", "Tamanho (MB)"},

			{"USED_MB", "Usado (MB)"},

			{"SIZE_GB", "Tamanho (GB)"},

			{"DG_ALLOC_SPACE_GB", "Espa\u00E7o Alocado (GB)"},

			{"USED_GB", "Usado (GB)"},

			{"USED_PERCENTAGE", "Usado (%)"},

			{"USED", "Usado"},

			{"MOUNT", "Montar"},

			{"MOUNTED", "Montado"},

			{"DISMOUNT", "Desmontar"},

			{"DISMOUNTED", "Desmontado"},

			{"VIEW_CONTENT", "Exibir Conte\u00FAdo"},

			{"CREATE", "Criar"},

			{"DELETE", "Deletar"},

			{"ACTIONS", "A\u00E7\u00F5es"},

			{"GO", "Ir"},

			{"CANCEL", "Cancelar"},

			{"OK", "Ok"},

			{"CONTINUE", "Continuar"},

			{"RETURN", "Retornar"},

			{"SEARCH", "Pesquisar"},

			{"SHOW_SQL", "Mostrar SQL"},

			{"HIDE_SQL", "Ocultar SQL"},

			{"SHOW_COMMAND", "Mostrar Comando"},

			{"HIDE_COMMAND", "Ocultar Comando"},

			{"GENERATE_COMMAND", "Gerar Comando"},

			{"RESIZE", "Redimensionar"},

			{"EDIT", "Editar"},

			{"CHECK_REPAIR", "Verificar e Corrigir"},

			{"REDUNDANCY", "Redund\u00E2ncia"},

			{"STRIPE_WIDTH_KB", "Largura de Stripe (KB)"},

			{"STRIPE_WIDTH", "Largura de Stripe"},

			{"STRIPE_COLUMNS", "Colunas de Stripe"},

			{"ENABLED", "ENABLED"},

			{"DISABLED", "DISABLED"},

			{"ENABLE_ALL", "Ativar Tudo"},

			{"DISABLE_ALL", "Desativar Tudo"},

			{"ENABLE", "Ativar"},

			{"DISABLE", "Desativar"},

			{"CAP_ENABLED", "Ativado"},

			{"CAP_DISABLED", "Desativado"},

			{"VIEW", "Exibir"},

			{"YES", "SIM"},

			{"NO", "N\u00C3O"},

			{"SELECT_ALL", "Selecionar Tudo"},

			{"SELECT_NONE", "Selecionar Nenhum"},

			{"HOST_NAME", "Nome do Host"},

			{"OFS_STATUS", "Status de ACFS"},

			{"ASM_INSTANCE", "Inst\u00E2ncia ASM"},

			{"CURRENT_STATUS", "Status Atual"},

			{"AVAILABLE_ON_HOST", "Dispon\u00EDvel nos Hosts"},

			{"AVAILABLE_SINCE", "Dispon\u00EDvel desde"},

			{"BLOCK_SIZE", "Tamanho do Bloco"},

			{"CORRUPT", "Danificar"},

			{"SPACE_USAGE", "Utiliza\u00E7\u00E3o do Espa\u00E7o"},

			{"CURR_SPACE_USAGE",
					"Utiliza\u00E7\u00E3o do Espa\u00E7o Atual"},

			{"SPACE_USAGE_HIST", "Hist\u00F3rico de Uso do Espa\u00E7o"},

			{"HOME", "Home"},

			{"PERFORMANCE", "Desempenho"},

			{"ORACLE_FILE_SYSTEM",
					"Sistema de Arquivos do Cluster de ASM"},

			{"OFS_HOME",
					"Sistema de Arquivos do Cluster de ASM: "},

			{"CREATE_OFS",
					"Criar Sistema de Arquivos do Cluster de ASM"},

			{"MOUNT_ALL",
					"Montar Sistemas de Arquivos do Cluster de ASM"},

			{"DISMOUNT_ALL",
					"Desmontar Todos os Sistemas de Arquivos do Cluster de ASM"},

			{"MOUNT_OFS",
					"Montar Sistema de Arquivos do Cluster de ASM "},

			{"MOUNT_OFS_DESC",
					"Montar Sistema de Arquivos do Cluster de ASM"},

			{"DISMOUNT_OFS",
					"Desmontar Sistema de Arquivos do Cluster de ASM: "},

			{"DISMOUNT_OFS_DESC",
					"Desmontar Sistema de Arquivos do Cluster de ASM"},

			{"RESIZE_OFS_TEXT",
					"Redimensionar Sistema de Arquivos do Cluster de ASM"},

			{"RESIZE_OFS",
					"Redimensionar Sistema de Arquivos do Cluster de ASM: "},

			{"CHECK_OFS",
					"Verificar Sistema de Arquivos do Cluster de ASM: "},

			{"REGISTER_OFS",
					"Registrar Sistema de Arquivos do Cluster de ASM: "},

			{"DEREGISTER_OFS",
					"Cancelar o Registro do Sistema de Arquivos do Cluster de ASM: "},

			{"REGISTER_MOUNT_POINT",
					"Registrar Ponto de Montagem do Sistema de Arquivos do Cluster ASM"},

			{"CREATE_VOLUME", "Criar Volume de ASM"},

			{"EDIT_VOLUME", "Editar Volume de ASM: "},

			{"ENABLE_ALL_VOLUME",
					"Ativar Todos os Volumes no Grupo de Discos: "},

			{"DISABLE_ALL_VOLUME",
					"Desativar Todos os Volumes no Grupo de Discos: "},

			{"ENABLE_VOLUME", "Ativar Volume de ASM"},

			{"DISABLE_VOLUME", "Desativar Volume de ASM"},

			{"CHECK_OPT_FIX_ERRORS",
					"Verificar Consist\u00EAncia e Corrigir Erros"},

			{"CHECK_OPT_REPORT_ERRORS",
					"Verificar Consist\u00EAncia e Erros do Relat\u00F3rio sem Corrigir"},

			{"CHECK_OPT_STATISTICS",
					"Fornecer Estat\u00EDsticas sobre Valor do Trabalho"},

			{"OPTION", "Op\u00E7\u00E3o"},

			{"JOB", "Job"},

			{"JOB_NAME", "Nome do Job"},

			{"DESCRIPTION", "Descri\u00E7\u00E3o"},

			{"CHECK_REPAIR_OFS",
					"Verificar e Reparar Sistema de Arquivos de Cluster de ASM "},

			{"CONFIRMATION", "Confirma\u00E7\u00E3o"},

			{"ATTRIBUTES", "Atributos"},

			{"READ_WRITE", "Leitura/Grava\u00E7\u00E3o"},

			{"READ_ONLY", "Somente Leitura"},

			{"HOST_CREDENTIALS", "Credenciais do Host"},

			{"OFS_HOST_CREDENTIALS",
					"Credenciais de Host do Sistema de Arquivos de Cluster de ASM "},

			{"USER_NAME", "Nome do Usu\u00E1rio"},

			{"PASSWORD", "Senha"},

			{"SAVE_AS_PREF_CREDENTIAL",
					"Salvar como Credencial Preferencial"},

			{"VIEW_VOLUME", "Volume de ASM: "},

			{"DISK_GRP_FREE_SP",
					"Espa\u00E7o Livre Utiliz\u00E1vel do Grupo de Discos (GB)"},

			{"USAGE", "Uso"},

			{"OFS", "ACFS"},

			{"OFS_PRIMARY", "ACFS Principal"},

			{"OTHER", "N\u00E3o Especificado"},

			{"MOUNT_OPTIONS", "Op\u00E7\u00F5es de Montagem"},

			{"NORMAL", "Espelho"},

			{"HIGH", "Alto"},

			{"EXTERNAL", "N\u00E3o protegido"},

			{"SELECT", "Selecionar"},

			{"INHERIT_DISK_GROUP",
					"Herdar do Grupo de Discos"},

			{"CREATE_OFS_WITH_VOLUME",
					"O volume {0} foi criado com sucesso. Voc\u00EA pode criar um Sistema de Arquivos de Cluster do ASM usando este volume, clicando no seguinte link:"},

			{"RESIZE_OFS_ON_VOLUME",
					"Redimensionar Sistema de Arquivos de Cluster de ASM no Volume {0}"},

			{"ACFS_MOUNT_POINT", "Ponto de Montagem do ACFS"},

			{"REGISTRY_MOUNT_POINT",
					"Ponto de Montagem do Registro"},

			{"SNAPSHOTS", "Snapshots"},

			{"NAME", "Nome"},

			{"GENERAL", "Geral"},

			{"CREATE_SNAPSHOT", "Criar Snapshot"},

			{"CREATE_OFS_SNAPSHOT",
					"Criar Snapshot no Sistema de Arquivos de Cluster de ASM: "},

			{"NUMBER_SNAPSHOT", "N\u00FAmero de Snapshots"},

			{"CREATE_SNAPSHOT_WARNING",
					"O sistema de arquivos selecionado foi desmontado. O sistema de arquivos precisa estar no estado montado antes de um snapshot ser criado."},

			{"SNAPSHOT_ERROR",
					"O Sistema de Arquivos de Cluster de ASM foi desmontado. O sistema de arquivos precisa estar no estado montado antes de quaisquer opera\u00E7\u00F5es de snapshot."},

			{"CREATE_SNAPSHOT_INST",
					"A opera\u00E7\u00E3o Criar Snapshot cria uma c\u00F3pia pontual do Sistema de Arquivos de Cluster de ASM. Os snapshots est\u00E3o sempre montados e dispon\u00EDveis. Os snapshots s\u00E3o criados no diret\u00F3rio .ACFS/snap do sistema de arquivos com o nome do snapshot como o nome do diret\u00F3rio."},

			{"SNAPSHOT_NAME", "Nome do Snapshot"},

			{"LAST_SNAPSHOT_NAME",
					"\u00DAltimo Nome do Snapshot"},

			{"LAST_SNAPSHOT_TIME",
					"Tempo de Cria\u00E7\u00E3o do \u00DAltimo Snapshot"},

			{"OLDEST_SNAPSHOT_NAME",
					"Nome do Snapshot Mais Antigo"},

			{"OLDEST_SNAPSHOT_TIME",
					"Tempo de Cria\u00E7\u00E3o do Snapshot Mais Antigo"},

			{"DELETE_OLDEST_SNAPSHOT",
					"Deleta o snapshot mais antigo ({0} remanescente antes do limite m\u00E1ximo ser atingido)"},

			{"EXECUTE_OPTIONS", "Op\u00E7\u00F5es de Execu\u00E7\u00E3o"},

			{"EXECUTE_IMMEDIATELY",
					"Executar Imediatamente"},

			{"EXECUTE_AS_JOB", "Programar como Job"},

			{"SCHEDULE", "Programa\u00E7\u00E3o"},

			{"ONE_TIME_IMMEDIATELY",
					"Uma Vez (Imediatamente)"},

			{"ONE_TIME_LATER", "Uma Vez (Posteriormente)"},

			{"REPEATING", "Repeti\u00E7\u00E3o"},

			{"TYPE", "Tipo"},

			{"FREQUENCY_TYPE", "Tipo de Freq\u00FC\u00EAncia"},

			{"REPEAT_EVERY", "Repetir a Cada"},

			{"TIME_ZONE", "Fuso Hor\u00E1rio"},

			{"START_DATE", "Data Inicial"},

			{"START_TIME", "Hor\u00E1rio de In\u00EDcio"},

			{"AM", "AM"},

			{"PM", "PM"},

			{"SUMMARY", "Resumo"},

			{"NEED_REPAIR", "Precisa de Reparo"},

			{"SNAPSHOT_DETAILS", "Detalhes do Snapshot"},

			{"SUMMARY_INST",
					"Um snapshot \u00E9 uma c\u00F3pia do espa\u00E7o pontual eficiente do sistema de arquivos. Ele pode ser usado como uma origem de backup para recuperar arquivos deletados ou modificados acidentalmente ou para aplicativos de data mining ou de relat\u00F3rios."},

			{"SNAPSHOT_TOTAL_USED_SPACE",
					"Espa\u00E7o Usado pelos Snapshots (MB)"},

			{"TOTAL_FILE_FREE_SPACE",
					"Espa\u00E7o Livre do Sistema de Arquivos (GB)"},

			{"HISTORICAL_JOBS",
					"Jobs de Snapshot Hist\u00F3rico"},

			{"SNAPSHOT_JOBS_SCHEDULED",
					"Jobs de Snapshot Programado"},

			{"SNAPSHOT_SEARCH_INST",
					"Para estreitar os resultados da pesquisa ou pesquisar um snapshot espec\u00EDfico, digite a string de pesquisa no campo do nome do Snapshot e clique em Pesquisar. Para exibir todos os snapshots de ACFS para o sistema de arquivos ACFS selecionado, desmarque o campo de pesquisa e clique em Pesquisar."},

			{"SPACE_USED", "Espa\u00E7o Usado (GB)"},

			{"CREATION_TIME", "Hor\u00E1rio de Cria\u00E7\u00E3o"},

			{"MODIFICATION_TIME",
					"Hor\u00E1rio da \u00DAltima Modifica\u00E7\u00E3o"},

			{"JOB_TYPE", "Tipo de Job"},

			{"ON_DEMAND", "A Pedido"},

			{"SCHEDULED", "Programado"},

			{"SNAPSHOT_TABLE_TIP",
					"Parte do espa\u00E7o utilizado entre diferentes snapshots podem ser compartilhado. A dele\u00E7\u00E3o de um snapshot talvez n\u00E3o tiver o mesmo espa\u00E7o indicado pela coluna Espa\u00E7o Utilizado. A dele\u00E7\u00E3o de snapshots mais antigos provavelmente libera mais espa\u00E7o."},

			{"BEFORE_AND_EQUAL",
					"Anterior e Igual"},

			{"AFTER_AND_EQUAL", "Posterior e Igual"},

			{"DELETE_SNAPSHOT_INST",
					"Quando um snapshot do Sistema de Arquivos de Cluster de ASM \u00E9 deletado, a representa\u00E7\u00E3o do snapshot no diret\u00F3rio ACFS/snaps ser\u00E1 removida. O Snapshot n\u00E3o pode ser deletado se houver qualquer arquivo aberto."},

			{"DELETE_SNAPSHOT_QUESTION",
					"Tem certeza de que deseja deletar o snapshot do Sistema de Arquivos de Cluster de ASM {0}?"},

			{"SNAPSHOT_MOUNTED_OFS",
					"O sistema de arquivos selecionado n\u00E3o est\u00E1 montado. O sistema de arquivos precisa estar em um estado montado antes de um snapshot ser criado."},

			{"TOTAL_FREE_SPACE",
					"Espa\u00E7o Total Livre (GB)"},

			{"SHOW_ADV_OPTION",
					"Mostrar Op\u00E7\u00E3o Avan\u00E7ada"},

			{"HIDE_ADV_OPTION",
					"Ocultar Op\u00E7\u00E3o Avan\u00E7ada"},

			{"SHOW_ADV_OPTIONS",
					"Mostrar Op\u00E7\u00F5es Avan\u00E7adas"},

			{"HIDE_ADV_OPTIONS",
					"Ocultar Op\u00E7\u00F5es Avan\u00E7adas"},

			{"BUTTON_YES", "Sim"},

			{"BUTTON_NO", "N\u00E3o"},

			{"UNIT_KB", "KB"},

			{"UNIT_MB", "MB"},

			{"UNIT_GB", "GB"},

			{"UNIT_TB", "TB"},

			{"NONE", "Nenhum"},

			{"ONE", "1"},

			{"TWO", "2"},

			{"THREE", "3"},

			{"FOUR", "4"},

			{"FIVE", "5"},

			{"SIX", "6"},

			{"SEVEN", "7"},

			{"EIGHT", "8"},

			{"SIXTEEN", "16"},

			{"THIRTY_TWO", "32"},

			{"SIXTY_FOUR", "64"},

			{"ONE_TWENTY_EIGHT", "128"},

			{"TWO_FIFTY_SIX", "256"},

			{"FIVE_TWELVE", "512"},

			{"TEN_TWENTY_FOUR", "1024"},

			{"ONLINE", "On-line"},

			{"OFFLINE", "Off-line"},

			{"DEFAULT_STRIPE_WIDTH", "128 KB"},

			{"DEFAULT_STRIPE_COLUMNS", "4"},

			{"VOLUME_ALLOCATION_UNIT",
					"Unidade de Aloca\u00E7\u00E3o de Volume (MB)"},

			{"STATUS_UP", "Ativo"},

			{"STATUS_DOWN", "Inativo"},

			{"STATUS_AVAIL_ERROR", "Erro de M\u00E9tricas"},

			{"STATUS_AVAIL_UNREACHABLE",
					"Agente Inacess\u00EDvel"},

			{"STATUS_AVAIL_BLACKOUT", "Blecaute"},

			{"STATUS_AVAIL_AGENT_DOWN", "Agente Inativo"},

			{"STATUS_UNKNOWN", "Desconhecido"},

			{"AVAILABLE_ON_HOSTS",
					"Dispon\u00EDvel nos Hosts"},

			{"CURRENT_SPACE_USAGE",
					"Utiliza\u00E7\u00E3o do Espa\u00E7o Atual"},

			{"FREE_GB", "Livre (GB)"},

			{"USED_PCT", "Usado (%)"},

			{"BLOCK_SIZE_KB", "Tamanho do Bloco (KB)"},

			{"SPACE_USAGE_HISTORY",
					"Hist\u00F3rico de Uso do Espa\u00E7o"},

			{"DAILY_SPACE_USAGE_7DAYS",
					"Hist\u00F3rico de Uso do Espa\u00E7o Diariamente (7 \u00DAltimos Dias)"},

			{"NO_OFS_INFO_AVAILABLE",
					"No momento, n\u00E3o foram coletados dados de monitoramento para este sistema de Arquivos de Cluster do ASM. O Sistema de Arquivos de Cluster do ASM ainda pode ser usado. Isso pode acontecer quando voc\u00EA acabou de criar o sistema de arquivos e a coleta ainda n\u00E3o aconteceu ou o agente est\u00E1 inativo."},

			{"HINT_MOUNT_POINT",
					"O caminho completo do diret\u00F3rio ser\u00E1 criado, se ainda n\u00E3o existir no sistema de arquivos do host."},

			{"HINT_MOUNT_POINT_NO_SUDO",
					"O caminho completo do diret\u00F3rio j\u00E1 dever\u00E1 existir no sistema de arquivos do host."},

			{"HINT_ROOT_PRIV",
					"O usu\u00E1rio deve ter privil\u00E9gios de Superusu\u00E1rio"},

			{"HINT_ADMIN_PRIV",
					"O usu\u00E1rio deve ter privil\u00E9gios de administrador"},

			{"HINT_MOUNT_OFS",
					"Montar este Sistema de Arquivos de Cluster de ASM ap\u00F3s a Cria\u00E7\u00E3o"},

			{"HINT_VOLUME_SIZE",
					"O tamanho do volume ser\u00E1 ajustado para v\u00E1rias Unidades de Aloca\u00E7\u00E3o de Volume."},

			{"HINT_VOLUME_ALLOCATION_UNIT",
					"A Unidade de Aloca\u00E7\u00E3o de Volume \u00E9 aquela pela qual o volume cresce ou \u00E9 reduzido"},

			{"HINT_OFS_ALLOCATED_SPACE",
					"O Espa\u00E7o Alocado \u00E9 determinado pelo tamanho e redund\u00E2ncia do Sistema de Arquivos"},

			{"HINT_SEARCH",
					"Para retornar valores correspondentes exatos, use aspas duplas na string de pesquisa. Voc\u00EA pode usar o s\u00EDmbolo curinga (%) em uma string com aspas duplas."},

			{"INST_CREATE_OFS",
					"A cria\u00E7\u00E3o do Sistema de Arquivos de Cluster de ASM cria a estrutura no disco. Especifique um dispositivo de volume que n\u00E3o esteja sendo usado por nenhum sistema de arquivos, para evitar perda de dados no volume. O sistema de arquivos precisa ser montado antes de ficar dispon\u00EDvel para uso."},

			{"INST_MOUNT_ALL_OFS_LINUX",
					"Um Sistema de Arquivos de Cluster de ASM deve ser montado para que possa ser usado. Esta opera\u00E7\u00E3o monta todos os Sistemas de Arquivos de Cluster de ASM neste n\u00F3. \u00C9 necess\u00E1rio ter privil\u00E9gios de Superusu\u00E1rio neste host para a montagem de todas as opera\u00E7\u00F5es."},

			{"INST_MOUNT_ALL_OFS_WINDOWS",
					"Um Sistema de Arquivos de Cluster de ASM deve ser montado antes de ser usado. Esta opera\u00E7\u00E3o monta todos os Sistemas de Arquivo de Cluster de ASM neste n\u00F3. As credenciais do administrador deste host s\u00E3o necess\u00E1rias para a montagem de toda a opera\u00E7\u00E3o."},

			{"INST_DISMOUNT_ALL_OFS_LINUX",
					"A desmontagem desassocia o sistema de arquivos da hierarquia do Sistema de Arquivos de Cluster de ASM. Quando o sistema de arquivos est\u00E1 no estado desmontado, os dados dele s\u00E3o retidos, mas s\u00F3 ficam acess\u00EDveis quando o sistema de arquivos \u00E9 montado novamente. Esta opera\u00E7\u00E3o desmonta todos os Sistemas de Arquivo de Cluster de ASM neste n\u00F3. Os privil\u00E9gios de superusu\u00E1rio deste host s\u00E3o necess\u00E1rios para a desmontagem de toda opera\u00E7\u00E3o."},

			{"INST_DISMOUNT_ALL_OFS_WIN",
					"A desmontagem desassocia o sistema de arquivos da hierarquia do Sistema de Arquivos de Cluster de ASM. Quando o sistema de arquivos est\u00E1 no estado desmontado, os dados dele s\u00E3o retidos, mas n\u00E3o ficam acess\u00EDveis at\u00E9 que o sistema de arquivos seja montado novamente. Esta opera\u00E7\u00E3o desmonta todos os Sistemas de Arquivo de Cluster de ASM neste n\u00F3. As credenciais do Administrador s\u00E3o necess\u00E1rias para a desmontagem de toda opera\u00E7\u00E3o."},

			{"INST_DELETE_OFS",
					"Quando um Sistema de Arquivos de Cluster de ASM \u00E9 deletado, todos os arquivos e dados armazenados nele tamb\u00E9m s\u00E3o deletados e n\u00E3o podem ser recuperados. A Oracle recomenda que voc\u00EA fa\u00E7a backup dos dados do sistema de arquivo antes de deletar um Sistema de Arquivos de Cluster de ASM."},

			{"INST_MOUNT_OFS_LINUX",
					"Um Sistema de Arquivos de Cluster de ASM deve ser montado para que possa ser usado. Os privil\u00E9gios de superusu\u00E1rio deste host s\u00E3o necess\u00E1rios para a opera\u00E7\u00E3o de montagem."},

			{"INST_MOUNT_OFS_WINDOWS",
					"Um Sistema de Arquivos de Cluster de ASM deve ser montado antes de ser usado. As credenciais do administrador deste host s\u00E3o necess\u00E1rias para a opera\u00E7\u00E3o de montagem."},

			{"INST_DISMOUNT_OFS_LINUX",
					"A desmontagem desassocia o sistema de arquivos da hierarquia do Sistema de Arquivos de Cluster de ASM. O sistema de arquivos deve estar inativo para que a opera\u00E7\u00E3o de desmontagem seja bem-sucedida. Quando o sistema de arquivos est\u00E1 no estado desmontado, os dados dele s\u00E3o retidos, mas s\u00F3 ficam acess\u00EDveis quando o sistema de arquivos \u00E9 montado novamente. Os privil\u00E9gios de superusu\u00E1rio deste host s\u00E3o necess\u00E1rios para a opera\u00E7\u00E3o de desmontagem."},

			{"INST_DISMOUNT_OFS_WINDOWS",
					"A desmontagem desassocia o sistema de arquivos da hierarquia do Sistema de Arquivos de Cluster de ASM. Quando o sistema de arquivos est\u00E1 no estado desmontado, os dados dele s\u00E3o retidos, mas n\u00E3o ficam acess\u00EDveis at\u00E9 que o sistema de arquivos seja montado novamente. As credenciais do Administrador s\u00E3o necess\u00E1rias para a opera\u00E7\u00E3o de desmontagem."},

			{"INST_RESIZE_OFS_LINUX",
					"O redimensionamento de um Sistema de Arquivos de Cluster de ASM tamb\u00E9m redimensiona o volume de ASM no qual ele reside. Aumentar o tamanho do sistema de arquivos exige que o grupo de discos tenha espa\u00E7o livre suficiente. Diminuir o tamanho do sistema de arquivos libera espa\u00E7o no grupo de discos."},

			{"INST_RESIZE_OFS_WINDOWS",
					"O redimensionamento de um Sistema de Arquivos de Cluster de ASM tamb\u00E9m redimensiona o volume de ASM no qual ele reside. Aumentar o tamanho do sistema de arquivos exige que o grupo de discos tenha espa\u00E7o livre suficiente. Diminuir o tamanho do sistema de arquivos libera espa\u00E7o no grupo de discos."},

			{"INST_CHECK_OFS_LINUX",
					"Esta opera\u00E7\u00E3o verifica a consist\u00EAncia do sistema de arquivos e corrige ou reporta os erros. Os privil\u00E9gios do superusu\u00E1rio para este host s\u00E3o necess\u00E1rios para a opera\u00E7\u00E3o de verifica\u00E7\u00E3o."},

			{"INST_CHECK_OFS",
					"Esta opera\u00E7\u00E3o verifica a consist\u00EAncia do sistema de arquivos e corrige ou reporta os erros. Como \u00E9 uma opera\u00E7\u00E3o que demora, um job do Enterprise Manager ser\u00E1 programado para ser executado imediatamente e o resultado da opera\u00E7\u00E3o pode ser exibido na sa\u00EDda do job."},

			{"INST_DSKGRP_VOL",
					"Os volumes de ASM geralmente s\u00E3o formatados com os Sistemas de Arquivo de Cluster de ASM, que voc\u00EA pode usar para armazenar arquivos que n\u00E3o s\u00E3o do banco de dados, como execut\u00E1veis, arquivos de rastreamento da Oracle e os logs de alerta, arquivos de configura\u00E7\u00E3o da aplica\u00E7\u00E3o e assim por diante."},

			{"INST_ENABLE_VOL",
					"Os volumes devem ser ativados antes de serem usados. Esta opera\u00E7\u00E3o ativa todos os volumes selecionados."},

			{"INST_DISABLE_VOL",
					"Esta opera\u00E7\u00E3o desativa os volumes selecionados. Os dados armazenados no volume s\u00E3o mantidos. No entanto, voc\u00EA n\u00E3o pode acessar os dados enquanto os volumes n\u00E3o forem ativados novamente."},

			{"INST_ENABLE_ALL_VOL",
					"Os volumes devem ser ativados antes de serem usados. Esta opera\u00E7\u00E3o ativa todos os volumes no grupo de discos."},

			{"INST_DISABLE_ALL_VOL",
					"Esta opera\u00E7\u00E3o desativa todos os volumes do grupo de discos. Os dados armazenados no volume s\u00E3o mantidos. No entanto, voc\u00EA n\u00E3o pode acessar os dados enquanto os volumes n\u00E3o forem ativados novamente."},

			{"INST_DELETE_VOL",
					"Quando um volume de ASM \u00E9 deletado, todos os dados armazenados nele tamb\u00E9m s\u00E3o deletados e n\u00E3o podem ser recuperados. Qualquer Sistema de Arquivos de Cluster de ASM ou sistema de arquivos de terceiros que usa o volume n\u00E3o ser\u00E1 mais utiliz\u00E1vel."},

			{"INST_RESIZE_VOL",
					"Aumentar o tamanho do volume exige que o grupo de discos tenha espa\u00E7o livre utiliz\u00E1vel suficiente, levando em considera\u00E7\u00E3o o n\u00EDvel de redund\u00E2ncia. Diminuir o tamanho do volume libera espa\u00E7o no grupo de discos."},

			{"INST_WARNING_RESIZE_VOL",
					"Este volume \u00E9 usado por um Sistema de Arquivos de Cluster de ASM. Recomendamos que voc\u00EA redimensione o sistema de arquivos, em vez do volume, usando o link acima."},

			{"INST_OFS_HOST_CREDENTIALS",
					"Este nome de usu\u00E1rio e senha do usu\u00E1rio do sistema operacional ser\u00E1 usado para executar opera\u00E7\u00F5es do Sistema de Arquivos de Cluster de ASM neste host."},

			{"INST_SELECT_HOSTS",
					"Selecione os hosts nos quais voc\u00EA deseja executar a opera\u00E7\u00E3o."},

			{"INST_SELECT_ASM_INSTANCES",
					"Este ASM (Automatic Storage Management - Gerenciamento de Armazenamento Autom\u00E1tico) est\u00E1 clusterizado com outros ASMs. Selecione os ASMs clusterizados nos quais a opera\u00E7\u00E3o deve ser executada."},

			{"ENABLE_VOLUME_SEL_INSTANCE",
					"Ativar Volume do ASM: Selecionar Gerenciamentos de Armazenamento Autom\u00E1tico com Cluster"},

			{"DISABLE_VOLUME_SEL_INSTANCE",
					"Desativar Volume de ASM: Selecionar Gerenciamentos de Armazenamento Autom\u00E1tico com Cluster"},

			{"ENABLE_ALL_VOLUME_SEL_INSTANCE",
					"Ativar Todos os Volumes de ASM: Selecionar Gerenciamentos de Armazenamento Autom\u00E1tico com Cluster"},

			{"DISABLE_ALL_VOLUME_SEL_INSTANCE",
					"Desativar Todos os Volumes de ASM: Seleciona os Gerenciamentos de Armazenamento Autom\u00E1tico com Cluster"},

			{"AVAILABLE_ASM_INSTANCES",
					"Inst\u00E2ncias Dispon\u00EDveis"},

			{"SELECTED_ASM_INSTANCES",
					"Inst\u00E2ncias Selecionadas"},

			{"AVAILABLE_HOSTS", "Hosts Dispon\u00EDveis"},

			{"SELECTED_HOSTS", "Hosts Selecionados"},

			{"CLUSTER_SELECT_HOSTS",
					"Hosts de Sele\u00E7\u00E3o do Cluster - "},

			{"HEADER_PROCESSING_MOUNT_OFS",
					"Processamento: Montar Sistema de Arquivos de Cluster de ASM {0}"},

			{"HEADER_PROCESSING_DISMOUNT_OFS",
					"Processamento: Desmontar Sistema de Arquivos de Cluster de ASM {0}"},

			{"HEADER_PROCESSING_MOUNT_ALL_OFS",
					"Processamento; Montar Todos os Sistemas de Arquivos de Cluster de ASM"},

			{"HEADER_PROCESSING_DISMOUNT_ALL_OFS",
					"Processamento: Desmontar Todos os Sistemas de Arquivo de Cluster de ASM"},

			{"PROGRESS_MOUNT_OFS",
					"O Sistema de Arquivos de Cluster de ASM {0} agora est\u00E1 sendo montado."},

			{"PROGRESS_DISMOUNT_OFS",
					"O Sistema de Arquivos de Cluster de ASM {0} agora est\u00E1 sendo desmontado."},

			{"PROGRESS_MOUNT_ALL_OFS",
					"Todos os Sistemas de Arquivo de Cluster de ASM agora est\u00E3o sendo montados."},

			{"PROGRESS_DISMOUNT_ALL_OFS",
					"Todos os Sistemas de Arquivo de Cluster do ASM agora est\u00E3o sendo desmontados."},

			{"PROGRESS_STATUS_MOUNT_OFS",
					"Montar Sistema de Arquivos de Cluster de ASM em {0}"},

			{"PROGRESS_STATUS_DISMOUNT_OFS",
					"Desmontar Sistema de Arquivos de Cluster de ASM em {0}"},

			{"PROGRESS_STATUS_MOUNT_ALL_OFS",
					"Montar Todo o Sistema de Arquivos de Cluster de ASM em {0}"},

			{"PROGRESS_STATUS_DISMOUNT_ALL_OFS",
					"Desmontar Todo o Sistema de Arquivo de Cluster de ASM em {0}"},

			{"PROGRESS_STATUS_COMPLETE",
					"Conclu\u00EDdo {0} de {1} ({2}%)"},

			{"COMPOSE_HOST_ASM_NAME", "{0} ({1})"},

			{"HEADER_PROCESSING_ENABLE_VOL",
					"Processando: Ativar Volume de ASM"},

			{"HEADER_PROCESSING_DISABLE_VOL",
					"Processando: Desativar Volume de ASM"},

			{"HEADER_PROCESSING_ENABLE_ALL_VOL",
					"Processando: Ativar Todos os Volumes de ASM"},

			{"HEADER_PROCESSING_DISABLE_ALL_VOL",
					"Processando: Desativar Todos os Volumes de ASM"},

			{"HEADER_PROCESSING_DELETE_VOL",
					"Processando: Deletar Volume de ASM"},

			{"PROGRESS_ENABLE_VOL",
					"O volume est\u00E1 sendo ativado em {0}"},

			{"PROGRESS_DISABLE_VOL",
					"O volume agora est\u00E1 sendo desativado em {0}"},

			{"PROGRESS_ENABLE_ALL_VOL",
					"Todos os Volumes agora est\u00E3o sendo ativados em {0}"},

			{"PROGRESS_DISABLE_ALL_VOL",
					"Todos os Volumes agora est\u00E3o sendo desativados em {0}"},

			{"PROGRESS_DELETE_VOL",
					"Os Volumes Selecionados agora est\u00E3o sendo deletados em {0}"},

			{"PROGRESS_STATUS_ENABLE_VOL",
					"Ativar Volume em {0}"},

			{"PROGRESS_STATUS_DISABLE_VOL",
					"Desativar Volume em {0}"},

			{"PROGRESS_STATUS_ENABLE_ALL_VOL",
					"Ativar Todos os Volumes em {0}"},

			{"PROGRESS_STATUS_DISABLE_ALL_VOL",
					"Desativar Todos os Volumes em {0}"},

			{"PROGRESS_STATUS_DELETE_VOL",
					"Deletar os Volumes Selecionados em {0}"},

			{"SPECIFY_RAC_INSTANCES_OFS_MOUNT",
					"Este Gerenciador de Armazenamento Autom\u00E1tico (ASM) est\u00E1 clusterizado com outros ASMs. Selecione os ASMs clusterizados em que o grupo de discos deve ser montado."},

			{"SPECIFY_RAC_INSTANCES_OFS_DISMOUNT",
					"Este Sistema de Arquivos de Cluster de ASM (ACFS) \u00E9 clusterizado com outros hosts. Selecione os hosts clusterizados nos quais o ACFS deve ser desmontado."},

			{"OFS_MOUNT_SPECIFY_RAC_INSTANCES_TITLE",
					"Montar ACFS: Selecionar Hosts Clusterizados"},

			{"OFS_DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE",
					"Desmonta ACFS: Selecionar Host Clusterizados"},

			{"WARNING_NO_SELECTED_HOSTS",
					"Deve selecionar pelo menos um host para a opera\u00E7\u00E3o especificada"},

			{"WARNING_NO_SELECTED_ASM_INSTANCE",
					"Selecione pelo menos uma inst\u00E2ncia ASM para a opera\u00E7\u00E3o especificada"},

			{"VIEW_JOB_DETAILS",
					"Exibir Detalhes do Job"},

			{"QUEST_DELETE_OFS",
					"Tem certeza de que deseja deletar o Sistema de Arquivos de Cluster de ASM {0}?"},

			{"QUEST_ENABLE_VOL",
					"Tem certeza de que deseja ativa o(s) volume(s) {0}?"},

			{"QUEST_DISABLE_VOL",
					"Tem certeza de que deseja desativar o(s) volume(s) {0}?"},

			{"QUEST_ENABLE_ALL_VOL",
					"Tem certeza de que deseja ativar todos os volumes no grupo de discos {0}?"},

			{"QUEST_DISABLE_ALL_VOL",
					"Tem certeza de que deseja desativar todos os volumes no grupo de discos {0}?"},

			{"QUEST_DELETE_VOL",
					"Tem certeza de que deseja deletar o(s) volume(s) {0}?"},

			{"MSG_NO_CHANGES",
					"Voc\u00EA n\u00E3o fez altera\u00E7\u00F5es na folha de propriedades atual"},

			{"MSG_OPERATION_RESULT",
					"A opera\u00E7\u00E3o em os seguintes resultados:"},

			{"MSG_CORRECT_FOLLOWING",
					"Corrija os seguintes erros:"},

			{"MSG_SPECIFIED_USERNAME",
					"Especifique o nome do usu\u00E1rio."},

			{"MSG_SPECIFIED_PASSWORD",
					"Especifique a senha."},

			{"MSG_SPECIFIED_VOLUME",
					"O volume deve ser especificado."},

			{"MSG_SPECIFIED_VOLUME_ERROR",
					"O volume pode ter at\u00E9 30 caracteres alfanum\u00E9rico. O primeiro caractere deve ser alfab\u00E9tico."},

			{"MSG_SPECIFIED_VOL_DEVICE",
					"O dispositivo do volume deve ser especificado."},

			{"MSG_SPECIFIED_MOUNT_POINT",
					"O ponto de montagem deve ser especificado."},

			{"MSG_SPECIFIED_DISK_GROUP",
					"O grupo de discos deve ser especificado."},

			{"MSG_SPECIFIED_SIZE",
					"O tamanho deve ser especificado com um valor positivo apropriado."},

			{"MSG_SPECIFIED_STRIPE_WIDTH",
					"A largura de stripe deve ser especificada com um valor inteiro de pot\u00EAncia de dois entre 4KB e 1024KB."},

			{"MSG_SPECIFIED_JOB_NAME",
					"O nome do job deve ser especificado."},

			{"MSG_SPECIFIED_SNAPSHOT_NAME",
					"O nome do snapshot dever\u00E1 ser especificado."},

			{"MSG_SUCCESS_CREATE_OFS",
					"O Sistema de Arquivos do Cluster de ASM foi criado com sucesso"},

			{"MSG_SUCCESS_DELETE_OFS",
					"O Sistema de Arquivos de Cluster de ASM foi deletado com sucesso"},

			{"MSG_SUCCESS_DISMOUNT_OFS",
					"O Sistema de Arquivos de Cluster de ASM foi desmontado com sucesso"},

			{"MSG_SUCCESS_MOUNT_OFS",
					"O Sistema de Arquivos de Cluster de ASM foi montado com sucesso"},

			{"MSG_SUCCESS_MOUNT_ALL_OFS",
					"Todos os Sistemas de Arquivo de Cluster de ASM neste n\u00F3 foram montados com sucesso"},

			{"MSG_SUCCESS_DISMOUNT_ALL_OFS",
					"Todos os Sistemas de Arquivo de Cluster deste n\u00F3 foram desmontados com sucesso"},

			{"MSG_SUCCESS_RESIZE_OFS",
					"O Sistema de Arquivo de Cluster de ASM foi redimensionado com sucesso"},

			{"MSG_SUCCESS_CHECK_OFS",
					"O job {0} para verificar e corrigir o Sistema de Arquivos de Cluster de ASM foi submetido com sucesso"},

			{"MSG_SUCCESS_CREATE_VOLUME",
					"O volume {0} foi criado com sucesso"},

			{"MSG_SUCCESS_EDIT_VOLUME",
					"O volume selecionado {0} foi modificado com sucesso"},

			{"MSG_SUCCESS_DELETE_VOLUME",
					"Os volumes selecionados {0} foram deletados com sucesso"},

			{"MSG_SUCCESS_ENABLE_ALL_VOLUME",
					"Todos os volumes no grupo de discos {0} foram ativados com sucesso"},

			{"MSG_SUCCESS_DISABLE_ALL_VOLUME",
					"Todos os volumes no grupo de discos {0} foram desativados com sucesso"},

			{"MSG_SUCCESS_ENABLE_VOLUME",
					"Os volumes selecionados foram ativados com sucesso"},

			{"MSG_SUCCESS_DISABLE_VOLUME",
					"Os volumes selecionados foram desativados com sucesso"},

			{"MSG_SUCCESS_CREATE_SNAPSHOT",
					"O snapshot \"{0}\" foi criado com sucesso"},

			{"MSG_SUCCESS_CREATE_SNAPSHOT_JOB",
					"O job {0} para criar snapshot foi enviado com sucesso"},

			{"MSG_SUCCESS_DELETE_SNAPSHOT",
					"Os snapshots selecionados foram deletados com sucesso"},

			{"MSG_NO_OBJECT_SELECTED",
					"Nenhum objeto selecionado. Selecione o objeto no qual voc\u00EA deseja executar a opera\u00E7\u00E3o."},

			{"MSG_VIEW_ONE_VOLUME",
					"Selecione somente um volume para a opera\u00E7\u00E3o \"Exibir\"."},

			{"MSG_EDIT_ONE_VOLUME",
					"Selecione um volume somente para a opera\u00E7\u00E3o \"Editar\"."},

			{"MSG_CREATE_OFS_ONE_VOLUME",
					"Selecione um volume ativado somente com o uso \"N\u00E3o Especificado\" para a opera\u00E7\u00E3o \"Criar Sistema de Arquivos de Cluster de ASM\"."},

			{"MSG_VOLUME_FORMATTED_OFS",
					"O volume {0} j\u00E1 est\u00E1 sendo usado por um Sistema de Arquivos de Cluster de ASM ou outro sistema de arquivos"},

			{"MSG_VOLUME_DISABLED",
					"O volume {0} est\u00E1 desativado. A opera\u00E7\u00E3o \"Criar Sistema de Arquivos de Cluster de ASM\" requer o volume selecionado no estado  \"ATIVADO\" e o uso \"N\u00E3o Especificado\"."},

			{"MSG_OFS_NOT_AVAILABLE",
					"N\u00E3o \u00E9 poss\u00EDvel executar na opera\u00E7\u00E3o de solicita\u00E7\u00E3o, a disponibilidade do Sistema de Arquivos de Cluster de ASM \"{0}\" est\u00E1 desativada ou n\u00E3o existe."},

			{"MSG_OFS_NOT_EXIST",
					"O Sistema de Arquivos de Cluster de ASM n\u00E3o existe."},

			{"MSG_VOLUME_NOT_EXIST",
					"O volume n\u00E3o existe."},

			{"MSG_OFS_MOUNTED",
					"O sistema de arquivos selecionado est\u00E1 montado. O sistema de arquivos precisa estar no estado desmontado para a opera\u00E7\u00E3o \"Montar\" ."},

			{"MSG_OFS_DISMOUNTED",
					"O sistema de arquivos selecionado est\u00E1 desmontado. O sistema de arquivos precisa estar no estado montado para a opera\u00E7\u00E3o \"Desmontar\" ."},

			{"MSG_OFS_DELETE",
					"O sistema de arquivos selecionado est\u00E1 montado. O sistema de arquivos precisa estar no estado desmontado para a opera\u00E7\u00E3o \"Deletar\"."},

			{"MSG_OFS_RESIZE",
					"O sistema de arquivos selecionado est\u00E1 desmontado. O sistema de arquivos precisa estar no estado montado para a opera\u00E7\u00E3o \"Redimensionar\"."},

			{"MSG_OFS_CHECK",
					"O sistema de arquivos selecionado \"{0}\" est\u00E1 montado. O sistema de arquivos precisa estar no estado desmontado para a opera\u00E7\u00E3o \"Verificar e Corrigir\"."},

			{"MSG_OFS_VIEW_CONTENT",
					"O sistema de arquivos selecionado est\u00E1 desmontado. O sistema de arquivos precisa estar no estado montado para a opera\u00E7\u00E3o \"Exibir Conte\u00FAdo\"."},

			{"MSG_EXCEEDS_DG_FREE_SPACE",
					"Excede o espa\u00E7o livre m\u00E1ximo utiliz\u00E1vel pelo grupo de discos"},

			{"MSG_INVALID_DISK_GROUP",
					"Deve informar um grupo de discos montado existente e v\u00E1lido"},

			{"MSG_RESET_VOLUME_REDUNDANCY",
					"A redund\u00E2ncia de volume n\u00E3o pode ser v\u00E1lida e redefinida para o valor default quando o grupo de discos for detectado"},

			{"MSG_IN_PROGRESS_HOST",
					"Se voc\u00EA clicar em Cancelar, a opera\u00E7\u00E3o ser\u00E1 conclu\u00EDda nos hosts em processo e os hosts remanescentes ser\u00E3o ignorados."},

			{"MSG_IN_PROGRESS_INSTANCE",
					"Se voc\u00EA clicar em Cancelar, a opera\u00E7\u00E3o ser\u00E1 conclu\u00EDdo nas inst\u00E2ncias em processo e as inst\u00E2ncias remanescentes ser\u00E3o ignoradas."},

			{"MSG_SUCCESS_HOST_MOUNT",
					"O Sistema de Arquivos de Cluster de ASM {0} foi montado com sucesso"},

			{"MSG_SUCCESS_HOST_DISMOUNT",
					"O Sistema de Arquivos de Cluster de ASM {0} foi desmontado com sucesso"},

			{"MSG_ERROR_HOST_MOUNT",
					"Erro ao montar o Sistema de Arquivos de Cluster de ASM {0}: {1}"},

			{"MSG_ERROR_HOST_DISMOUNT",
					"Erro ao desmontar o Sistema de Arquivos de Cluster de ASM {0}: {1}"},

			{"MSG_ERROR_HOST_MOUNT_ALL",
					"Erro ao montar Todos os Sistemas de Arquivos de Cluster de ASM: {0}"},

			{"MSG_ERROR_HOST_DISMOUNT_ALL",
					"Erro ao desmontar Todos os Sistemas de Arquivos de Cluster de ASM: {0}"},

			{"MSG_CANCEL_HOST_MOUNT",
					"A montagem do Sistema de Arquivos de Cluster de ASM {0} foi cancelada"},

			{"MSG_CANCEL_HOST_DISMOUNT",
					"A desmontagem do Sistema de Arquivos de Cluster de ASM {0} foi cancelada"},

			{"MSG_CANCEL_HOST_MOUNT_ALL",
					"A montagem de Todos os Sistemas de Arquivos de Cluster de ASM foi cancelada"},

			{"MSG_CANCEL_HOST_DISMOUNT_ALL",
					"A desmontagem de Todos os Sistemas de Arquivos de Cluster de ASM foi cancelada"},

			{"MSG_ERROR_VOLUME_ENABLE",
					"Erro ao ativar o volume: {0}"},

			{"MSG_ERROR_VOLUME_DISABLE",
					"Erro ao desativar o Volume: {0}"},

			{"MSG_ERROR_ALL_VOLUME_ENABLE",
					"Erro ao ativar todos os volumes: {0}"},

			{"MSG_ERROR_ALL_VOLUME_DISABLE",
					"Erro ao desativar todos os Volumes: {0}"},

			{"MSG_ERROR_DELETE_VOLUME",
					"Erro ao deletar os Volumes selecionados: {0}"},

			{"MSG_CANCEL_VOLUME_ENABLE",
					"A ativa\u00E7\u00E3o do volume foi cancelada"},

			{"MSG_CANCEL_VOLUME_DISABLE",
					"Desativar volume foi cancelada"},

			{"MSG_CANCEL_ALL_VOLUME_ENABLE",
					"A opera\u00E7\u00E3o Ativar todos os volumes foi cancelada"},

			{"MSG_CANCEL_ALL_VOLUME_DISABLE",
					"A opera\u00E7\u00E3o Desativar todos os volumes foi cancelada"},

			{"MSG_CANCEL_DELETE_VOLUME",
					"A opera\u00E7\u00E3o Deletar volumes foi cancelada"},

			{"MSG_WAITING_TO_COMPLETE",
					"Cancelando - {0} ainda est\u00E1 em andamento. Aguarde..."},

			{"MSG_ABORTED_TIMEOUT",
					"Abortado ap\u00F3s expira\u00E7\u00E3o de timeout"},

			{"MSG_CANCELLED_TIMEOUT",
					"Cancelado ap\u00F3s expira\u00E7\u00E3o de timeout"},

			{"MSG_NEVER_EXECUTED", "Nunca executado"},

			{"MSG_RESIZE_VOL_WITH_OFS",
					"O volume {0} est\u00E1 sendo usado por um Sistema de Arquivos de Cluster de ASM. Recomendamos que voc\u00EA redimensione o sistema de arquivos, em vez do volume, usando o link abaixo."},

			{"MSG_RESIZE_VOL_OFFLINE_OFS",
					"O volume {0} est\u00E1 sendo usado por Sistema de Arquivos de Cluster de ASM. Recomendamos que voc\u00EA redimensione o sistema de arquivos, em vez do volume. O Sistema de Arquivos de Cluster de ASM associado est\u00E1 desmontado e precisa estar no estado montado para a opera\u00E7\u00E3o \"Redimensionar\"."},

			{"MSG_INVALID_MOUNT_PT_LINUX",
					"Ponto de montagem inv\u00E1lido ou o ponto de montagem tem caracteres restritos: \" ' > # ! espa\u00E7o/"},

			{"MSG_INVALID_MOUNT_PT_WIN",
					"Ponto de montagem inv\u00E1lido ou o ponto de montagem tem caracteres restritos:  \" \\ / : * ? < > | , ^ & = # !"},

			{"MSG_INVALID_SNAPSHOT_LINUX",
					"Nome de snapshot inv\u00E1lido ou o nome do snapshot tem caracteres restritos: \" \\ / ' | # !"},

			{"MSG_INVALID_SNAPSHOT_WIN",
					"Nome de snapshot inv\u00E1lido ou o nome do snapshot tem caracteres restritos: \" \\ / : * ? < > | , ^ & = # !"},

			{"MSG_INVALID_VOLUME_DEVICE",
					"O dispositivo de volume tem caracteres restritos: \" | > ' # !"},

			{"MSG_INVALID_VOLUME_LABEL",
					"O label de volume tem caracteres restritos: \" | > ' # !"},

			{"REGISTER", "Registrar"},

			{"DEREGISTER", "Cancelar registro"},

			{"INSTRUCTION_REGISTER",
					"Quando o Sistema de Arquivos de Cluster for adicionado ao registro de montagem, ele ser\u00E1 automaticamente montado na pr\u00F3xima inicializa\u00E7\u00E3o da inst\u00E2ncia do ASM."},

			{"INSTRUCTION_DEREGISTER",
					"Quando o Sistema de Arquivos de Cluster do ASM for deletado do registro de montagem, ele n\u00E3o ser\u00E1 montado automaticamente na pr\u00F3xima inicializa\u00E7\u00E3o da inst\u00E2ncia do ASM."},

			{"QUESTION_REGISTER",
					"Tem certeza de que deseja registrar o Sistema de Arquivos de Cluster de ASM {0}?"},

			{"QUESTION_DEREGISTER",
					"Tem certeza de que deseja cancelar o registro do Sistema de Arquivos de Cluster de ASM {0}?"},

			{"MSG_SUCCESS_REGISTER_OFS",
					"O Sistema de Arquivos de Cluster do ASM foi registrado com sucesso"},

			{"MSG_SUCCESS_DEREGISTER_OFS",
					"O registro do Sistema de Arquivos de Cluster do ASM foi cancelado com sucesso"},

			{"MSG_REGISTER_OFS",
					"\u00C9 necess\u00E1rio designar um ponto de montagem ao sistema de arquivos selecionado antes de executar a opera\u00E7\u00E3o \"Registrar\"."},

			{"MSG_DEREGISTER_OFS",
					"O sistema de arquivos selecionado n\u00E3o possui ponto de montagem de registro, e n\u00E3o \u00E9 poss\u00EDvel executar a opera\u00E7\u00E3o \"Cancelar o registro\"."},

			{"MSG_ROOT_OPERATION",
					"Esta opera\u00E7\u00E3o precisa ser executada como Superusu\u00E1rio no prompt de comandos diretamente. O comando necess\u00E1rio pode ser gerado clicando no bot\u00E3o Gerar Comando. Voc\u00EA pode usar o link Abrir Sess\u00E3o Telnet para conectar-se ao host."},

			{"MSG_ROOT_OPERATION_LINK",
					"Esta opera\u00E7\u00E3o precisa ser executada como Superusu\u00E1rio no prompt de comandos do host diretamente. O comando necess\u00E1rio \u00E9 mostrado abaixo. Voc\u00EA pode usar o link Abrir Sess\u00E3o Telnet para conectar-se ao host."},

			{"MSG_ROOT_OPERATION_MOUNT",
					"Esta opera\u00E7\u00E3o de \"Montagem\" precisa ser executada como Superusu\u00E1rio no prompt de comandos do host diretamente. Voc\u00EA pode usar o link Abrir Sess\u00E3o Telnet para conectar-se ao host."},

			{"MSG_ROOT_OPERATION_DISMOUNT",
					"Esta opera\u00E7\u00E3o de \"Desmontagem\" precisa ser executada como Superusu\u00E1rio no prompt de comandos do host diretamente. Voc\u00EA pode usar o link Abrir Sess\u00E3o Telnet para se conectar ao host."},

			{"REGISTER_MOUNT_POINT_RAC",
					"Registrar o ponto de montagem no Sistema de Arquivos do Cluster do ASM permitir\u00E1 que o sistema de arquivos seja montado automaticamente em todos os n\u00F3s."},

			{"REGISTER_MOUNT_POINT_NONRAC",
					"Registrar o ponto de montagem no Sistema de Arquivos do Cluster do ASM disponibiliza o ponto de montagem para futuras opera\u00E7\u00F5es de montagem."},

			{"REQUIRE_SYSASM_PRIV",
					"Para executar as opera\u00E7\u00F5es relacionadas a ACFS, \u00E9 necess\u00E1rio efetuar login como um usu\u00E1rio com privil\u00E9gio SYSASM."},

			{"NO_OFS",
					"(N\u00E3o H\u00E1 Sistemas de Arquivo de Cluster de ASM)"},

			{"NO_OBJECT_FOUND",
					"Nenhum objeto encontrado"},

			{"ICON_KEYS",
					"Significado do \u00CDcone"},

			{"CURRENT", "Atual"},

			{"DONE", "Conclu\u00EDdo"},

			{"ERROR", "Erro"},

			{"CANCELLED", "Cancelado"},

			{"IN_PROCESS", "Em Andamento"},

			{"UNKNOWN", "Desconhecido"},

			{"NOT_SPECIFIED",
					"N\u00E3o Especificado"},

			{"ERROR_MSG_SQL_ERROR", "Erro SQL"},

			{"ERROR_COMMAND",
					"Erro de comando ou comando n\u00E3o encontrado."},

			{"MSG_SQL_REMOTE_OP_NULL",
					"Falha: RemoteHostOperation est\u00E1 obtendo um objeto do ponteiro nulo"},

			{"FIELD_SEPARATOR", ", "}, };
}
