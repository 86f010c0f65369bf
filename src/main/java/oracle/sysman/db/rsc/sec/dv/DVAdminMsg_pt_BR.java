/*
 * Holds Brazilian Portuguese labels and instruction text for the realm, command rule, secure
 * application role and rule set view pages. getContents hands the key/value table to
 * ListResourceBundle. ListResourceBundle builds its lookup map the first time a key is requested,
 * so getString on a bundle loaded for pt_BR returns these strings.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

public class DVAdminMsg_pt_BR extends ListResourceBundle
{
  /**
   * Keys must stay unique and non-null. ListResourceBundle stores the rows in a map, so a repeated
   * key keeps only its later value, and a null key or value fails when the map is first built.
   */
  static final Object[][] contents =
  {
    { "DV_VIEW_REALM_HEADER", "Exibir Realm" },
    { "DV_VIEW_REALM_INS_TXT",
        "O Realm atua como um envelope ao redor de objetos do banco de dados, protegendo-os contra o acesso não autorizado. Somente usuários do realm autorizados poderão acessar esses objetos." },
    { "DV_VIEW_GENERAL_HEADER", "Geral" }, { "DV_VIEW_NAME_TXT", "Nome" }, { "DV_VIEW_TYPE_TXT", "Tipo" },
    { "DV_VIEW_OWNER_TXT", "Proprietário" }, { "DV_VIEW_DESC_TXT", "Descrição" }, { "DV_VIEW_STATUS_TXT", "Status" },
    { "DV_VIEW_AUDIT_OPTION_TXT", "Opção de Auditoria" }, { "DV_VIEW_USER_TXT", "Usuário" },
    { "DV_VIEW_RULE_SET_TXT", "Conjunto de Regras" },
    { "DV_VIEW_REALM_SEC_OBJ_TXT", "Objetos Protegidos por Realm" },
    { "DV_VIEW_REALM_SEC_OBJ_INS_TXT", "Liste os objetos que são protegidos pelo realm." },
    { "DV_VIEW_REALM_AUTH_USR_TXT", "Usuários Autorizados do Realm" },
    { "DV_VIEW_REALM_AUTH_USR_INS_TXT",
        "Liste os usuários que são autorizados para acessar os objetos protegidos no realm." },
    { "DV_VIEW_REALM_AUTH_OPT_TXT", "Opção de Autorização" }, { "DV_VIEW_COMMAND_HEADER", "Exibir Regra de Comando" },
    { "DV_VIEW_COMMAND_INS_TXT",
        "O comando pode ser executado somente no objeto aplicável na avaliação bem-sucedida do conjunto de regras." },
    { "DV_VIEW_APPLICABLE_OBJ_OWNER_TXT", "Proprietário de Objeto Aplicável" },
    { "DV_VIEW_APPLICABLE_OBJ_NAME_TXT", "Nome do Objeto Aplicável" },
    { "DV_VIEW_APPLICABLE_RULE_SET_TXT", "Conjunto de Regra Aplicável" },
    { "DV_VIEW_SECURE_APPLICATION_ROLE_HEADER", "Exibir Atribuição de Aplicação Segura" },
    { "DV_RULESET_HEADER", "Exibir Definição da Regra" }, { "DV_RULESET_RULES_HEADER", "Regras" },
    { "DV_RULESET_RULES_EXP", "Expressão de Regra" },
    { "DV_VIEW_RULESET_INS_TXT", "A definição da regra atua como uma coleta de regras." } };

  public Object[][] getContents()
  {
    // Callers get the static array itself. Once the lookup map has been built, later changes to
    // the array's rows are not seen by lookups.
    return contents;
  }
}
