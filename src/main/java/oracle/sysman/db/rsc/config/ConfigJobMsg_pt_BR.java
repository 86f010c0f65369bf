/*
 * Supplies the Brazilian Portuguese texts for the same configuration-job message keys.
 * ResourceBundle.getBundle picks this class for a pt_BR locale, and for that locale it tries this
 * class before any bundle named only for pt. The keys name job fields, the configuration steps
 * with their undo cleanup steps, completion notices, errors, target types and database mount or
 * stop results. A caller gets each text by its string key.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

public class ConfigJobMsg_pt_BR extends ListResourceBundle
{
	/**
	 * Returns the static table unchanged. The bundle reads it lazily on the first key lookup and
	 * answers later lookups from the map built then.
	 */
	public Object[][] getContents() { return contents; }

	static final Object contents[][]=
	{
		{ "Config_Config","Configura\u00e7\u00e3o do Banco de Dados"},
		{ "Config_targetHost","Host"},	
		{ "Config_targetHostUser","Nome do Usu\u00e1rio do Host"},
		{ "Config_targetOracleHome","Oracle Home"},
		{ "Config_jobName","Propriet\u00e1rio do Job"},	
		{ "Config_jobOwner","Propriet\u00e1rio do Job"},
		{ "Config_jobOwner","Propriet\u00e1rio do Job"},
		{ "Config_configType","Tipo de Configura\u00e7\u00e3o"},
		{ "Config_validateConfig","Validar Par\u00e2metros de Entrada"},
		{ "Config_preConfig","Verificar e Preparar"},
		{ "Config_optionalFileCopy","Copiar Arquivos"},
		{ "Config_copyFile","Copiar Arquivo"},
		{ "Config_mainConfig","Executar Configura\u00e7\u00e3o"},
		{ "Config_postConfig","P\u00f3s-Configura\u00e7\u00e3o"},
		{ "Config_FilesTransfer","Transferir Arquivos"},
		{ "Config_undoPreConfig","Limpeza"},
		{ "Config_undoMainConfig","Limpeza"},
		{ "Config_undoPostConfig","Limpeza"},
		{ "PRECONFIG_COMPLETE","Pr\u00e9-configura\u00e7\u00e3o conclu\u00edda."},
		{ "FILECOPY_COMPLETE","C\u00f3pia de arquivo conclu\u00edda."},
		{ "CONFIG_COMPLETE","Configura\u00e7\u00e3o conclu\u00edda."},
		{ "POSTCONFIG_COMPLETE","P\u00f3s-configura\u00e7\u00e3o conclu\u00edda."},
		{ "NO_IMPL_FOUND","Erro: N\u00e3o foi poss\u00edvel carregar classes de implementa\u00e7\u00e3o"},
		{ "NO_FORWARD_URL","N\u00e3o H\u00e1 URL de encaminhamento especificado."},
		{ "TARGET_NOT_EXIST","O alvo \"{0}\" do tipo \"{1}\" n\u00e3o existe."},
		{ "HOST","Host"},
		{ "DATABASE","Inst\u00e2ncia do Banco de Dados"},
		{ "RAC_DATABASE","Banco de Dados do Cluster"},
		{ "ASM","Inst\u00e2ncia do Gerenciamento Autom\u00e1tico de Armazenamento"},
		{ "SELECT_EM_TARGET","Selecionar Alvo de Configura\u00e7\u00e3o"},
		{ "SELECT_EM_TARGET_INSTR","Especificar o alvo do Enterprise Manager para executar a opera\u00e7\u00e3o de configura\u00e7\u00e3o."},
		{ "DB_MOUNTED_SUC","Inst\u00e2ncia do banco de dados montada com \u00eaxito"},
		{ "DB_MOUNTED_FAIL","Falha na montagem da inst\u00e2ncia do banco de dados"},
		{ "DB_STOPPED_SUC","Inst\u00e2ncia de banco de dados interrompida com \u00eaxito"},
		{ "DB_STOPPED_FAIL","A inst\u00e2ncia do banco de dados n\u00e3o p\u00f4de ser interrompida"},
		{ "CREATING_SPFILE","Criando arquivo de Par\u00e2metro do Servidor"}
	};
}
