/*
 * Supplies the Brazilian Portuguese text for the Database Vault policy-management screens as a
 * list resource bundle: a fixed table of key/text pairs that the standard ResourceBundle machinery
 * reads through getContents. When a caller asks ResourceBundle.getBundle for the base name of this
 * class with a pt_BR locale, the JDK loads this class, calls getContents once, and builds its
 * lookup map from the rows. Keys absent here are searched in the parent bundles, such as the plain
 * "pt" and base-name bundles, before a MissingResourceException is thrown. No state beyond the
 * static table is kept, and lookups are read-only.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * The class name must be exactly the base name plus the "_pt_BR" suffix, because the JDK finds
 * this bundle by building that name from the requested base name and locale, and a public
 * no-argument constructor is needed to instantiate it.
 */
public class DVPolicyMgmtMsg_pt_BR extends ListResourceBundle
{
    static final Object[][] contents =

    {
        {"DV_POLICY_MGMT_HEADER", "Gerenciamento de Pol\u00edticas do Database Vault"},
        {"DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG", "Job de Propaga\u00E7\u00E3o de Pol\u00EDticas do Database Vault submetido com sucesso. Os detalhes do job podem ser verificados no link abaixo."},
        {"DV_POLICY_MGMT_CONFIRMATION_TXT", "Confirma\u00E7\u00E3o"},
        {"DV_POLICY_MGMT_INS_TXT", "O Gerenciamento da Pol\u00EDtica do Database Vault permite a gera\u00E7\u00E3o de DDL para pol\u00EDticas do Database Vault como Realms, Regras de Comando, atribui\u00E7\u00F5es do Secure Application, Fatores e Conjuntos de Regras deste banco de dados de origem. O DDL gerado pode ser aplicado em bancos de dados de destino para propagar pol\u00EDticas de seguran\u00E7a para toda uma empresa."},
        {"DV_POLICY_MGMT_AVAIL_POLICIES_HEADER", "Pol\u00EDticas Dispon\u00EDveis"},
        {"DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT", "A lista a seguir cont\u00E9m todas as pol\u00EDticas dispon\u00EDveis do Database Vault."},
        {"DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT", "Selecione Nenhum para propagar todas as pol\u00EDticas deste banco de dados de origem. "},
        {"DV_POLICY_MGMT_AVAIL_POLICY_NAME", "Nome"},
        {"DV_POLICY_MGMT_AVAIL_POLICY_DESC", "Descri\u00E7\u00E3o"},
        {"DV_POLICY_MGMT_AVAIL_POLICY_STATUS", "Status"},
        {"DV_POLICY_MGMT_AVAIL_POLICY_AUDIT", "Op\u00E7\u00F5es de Auditoria"},
        {"DV_POLICY_MGMT_AVAIL_POLICY_POLICIES", "Pol\u00EDticas"},
        {"DV_POLICY_MGMT_AVAIL_POLICY_REALMS", "Realms"},
        {"DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS", "Regras de Comandos"},
        {"DV_POLICY_MGMT_AVAIL_POLICY_ROLES", "Atribui\u00E7\u00F5es de Aplica\u00E7\u00F5es Seguras"},
        {"DV_POLICY_MGMT_AVAIL_POLICY_RULESETS", "Conjuntos de Regras"},
        {"DV_POLICY_MGMT_AVAIL_POLICY_FACTORS", "Fatores"},
        {"DV_POLICY_MGMT_TARGET_DBS_HEADER", "Bancos de Dados de Destino"},
        {"DV_POLICY_MGMT_TARGET_DBS_INS_TXT", "Selecione os bancos de dados para os quais essas pol\u00EDticas precisam ser aplicadas. As credenciais do administrador do Database vault s\u00E3o necess\u00E1rias para cada um dos bancos de dados de destino para propagar as pol\u00EDticas com sucesso."},
        {"DV_POLICY_MGMT_TARGET_DBS_ALT_TXT", "Adicionar bancos de dados de destino."},
        {"DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT", "Aplicar credenciais por todos os bancos de dados de destino"},
        {"DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER", "Nome do Usu\u00E1rio do Database Vault Administrator"},
        {"DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD", "Senha do Database Vault Administrator"},
        {"DV_POLICY_MGMT_TARGET_DBS_NAME", "Nome do Banco de Dados"},
        {"DV_POLICY_MGMT_TARGET_DBS_TYPE", "Tipo de Banco de Dados"},
        {"DV_POLICY_MGMT_TARGET_DBS_HOST_NAME", "Nome do Host"},
        {"DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME", "Nome do Usu\u00E1rio do Database Vault Administrator"},
        {"DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD", "Senha do Database Vault Administrator"},
        {"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT", "As pol\u00EDticas do Database Vault a seguir foram selecionadas para propaga\u00E7\u00E3o. "},
        {"DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT", "A propaga\u00E7\u00E3o ser\u00E1 executada com as op\u00E7\u00F5es abaixo. "},
        {"DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT", "Confirma?"},
        {"DV_POLICY_MGMT_SHOW_SQL_TXT", "Mostrar SQL"},
        {"DV_POLICY_MGMT_SHOW_SQL_INS_TXT", "O SQL a seguir pode ser usado para propagar as pol\u00EDticas do Database Vault selecionado."},
        {"DV_POLICY_MGMT_ADD_TXT", "Adicionar"},
        {"DV_POLICY_MGMT_REMOVE_TXT", "Remover"},
        {"DV_POLICY_MGMT_OK_TXT", "OK"},
        {"DV_POLICY_MGMT_BACK_TXT", "Retornar"},
        {"DV_POLICY_MGMT_ERRORS_TXT", "Erros"},
        {"DV_POLICY_MGMT_VALID_ERRORS_TXT", "Erros de Valida\u00E7\u00E3o"},
        {"DV_POLICY_MGMT_CONFIRM_TXT", "Confirmar"},
        {"DV_POLICY_MGMT_CANCEL_TXT", "Cancelar"},
        {"DV_POLICY_MGMT_APPLY_TXT", "Aplicar"},
        {"DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT", "Pesquisar e Selecionar: Bancos de dados de destinos Ativados do Database Vault"},
        {"DV_POLICY_MGMT_TARGETS_LOV_INS_TXT", "Pesquisar e selecionar os bancos de dados de destino para os quais as pol\u00EDticas precisam ser propagadas."},
        {"DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT", "Tipo de Banco de Dados de Destino"},
        {"DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT", "Nome do Banco de Dados de Destino"},
        {"DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT", "Bancos de dados de destino Ativados por Database Vault"},
        {"DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT", "N\u00E3o H\u00E1 bancos de dados de destino Ativados por Database Vault"},
        {"DV_POLICY_MGMT_SELECT_TXT", "Selecionar"},
        {"DV_POLICY_MGMT_GO_TXT", "Ir"},
        {"DV_VALIDATION_COMMON_CREDS_MISSING", "Insira credenciais Comuns do Database Vault Administrator."},
        {"DV_VALIDATION_TARGETS_MISSING", "Selecionar bancos de dados de destino para propagar as pol\u00EDticas."},
        {"DV_VALIDATION_INVALID_SRC_TGT", "Origem/Destino Inv\u00E1lido"},
        {"DV_VALIDATION_TGT_CREDS_MISSING", "Insira as credenciais do Database Vault Administrator do destino selecionado."},
        {"DV_VALIDATION_DB_CONN_MISSING", "Conex\u00E3o do Reposit\u00F3rio e Origem/Destino n\u00E3o encontrada"},
        {"DV_POLICY_MGMT_PROP_OPTIONS_TXT", "Op\u00E7\u00F5es de Propaga\u00E7\u00E3o"},
        {"DV_POLICY_MGMT_REPLACE_METRICS_TXT", " Propagar limites de m\u00E9tricas do Enterprise Manager para m\u00E9tricas do Database Vault."},
        {"DV_POLICY_MGMT_REPLACE_METRICS_TXT_1", " Propagar limites para m\u00e9tricas do Database Vault."},
        {"DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT", " Ignorar propaga\u00E7\u00E3o se houver pol\u00EDticas definidas pelo usu\u00E1rio."},
        {"DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT", " Restaurar na falha."},
        {"DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT", " Limites de m\u00E9trica relacionados ao Database vault, configurados neste banco de dados ser\u00E3o propagados para os bancos de dados de destino."},
        {"DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT", " Se j\u00E1 houver pol\u00EDticas definidas pelo usu\u00E1rio existente, a propaga\u00E7\u00E3o da pol\u00EDtica n\u00E3o ser\u00E1 tentada."},
        {"DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT", " Se a propaga\u00E7\u00E3o da pol\u00EDtica encontrar um erro, as pol\u00EDticas originais do Database Vault no destino ser\u00E3o restauradas."},
        {"DV_AUDIT_DISABLED_TXT", "Auditoria Desativada"},
        {"DV_AUDIT_FAIL_TXT", "Auditoria com Falha"},
        {"DV_AUDIT_ON_SUC_FAIL_TXT", "Auditoria com Sucesso ou Falha"},
        {"DV_STATUS_DISABLED_TXT", "Desativado"},
        {"DV_STATUS_ENABLED_TXT", "Ativado"},
        {"DV_SAVE_TO_FILE_TXT", "Salvar SQL"},
        {"DV_OWNER_TXT", "Propriet\u00E1rio"},
        {"DV_PARTICIPANT_TXT", "Participante"},
        {"DV_SELECTED_TARGETS_INS_TXT", "A tabela abaixo mostra a lista de alvos do banco de dados para os quais essas pol\u00EDticas do banco de dados ser\u00E3o aplicadas."},
        {"TARGET_TYPE_oracle_database", "Inst\u00E2ncia do Banco de Dados"},
        {"TARGET_TYPE_rac_database", "Banco de Dados do Cluster"},
        {"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT", "Id de recurso n\u00E3o utilizado"},
        {"DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION", "Id de recurso n\u00E3o utilizado."},
        {"DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION", "Id de recurso n\u00E3o utilizado."},
        {"DV_POLICY_MGMT_FIREWALL_INS_TXT", "Id de recurso n\u00E3o utilizado."},
        {"DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT", "Id de recurso n\u00E3o utilizado."},
        {"DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT", "Id de recurso n\u00E3o utilizado."},
        {"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT", "Id de recurso n\u00E3o utilizado."},
        {"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT", "Id de recurso n\u00E3o utilizado."},
    };

    /**
     * Called by ListResourceBundle when the lookup map is first needed, on the first getObject,
     * getString or getKeys call, and the table is not read again after that. Because the returned
     * array is the shared static one, editing its rows after that first load does not change the
     * map already built. Changing them before that first load would change what every later lookup
     * sees.
     */
    @Override
    public Object[][] getContents()
    {
       // The array is returned directly rather than copied, which is enough here because the base
       // class only reads the rows while building its map.
       return contents;
    }
}
