/*
 * Supplies Brazilian Portuguese display text for the enterprise user screens as a
 * ListResourceBundle, whose data is one static table of key and text pairs that ResourceBundle
 * reads through getContents. When ResourceBundle.getBundle is asked for base name EuserMsg with a
 * pt-BR locale, the _pt_BR suffix lets it pick this class, and keys absent here are then looked up
 * in the parent bundles of that family. The static getStr helper takes a separate path: it builds
 * a new EuserMsg and reads the key from that object, so it does not consult this table. The only
 * shared state is the static contents array, which every instance hands back.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * Implementing EuserMsgID makes that interface's members usable here without qualification.
 * ResourceBundle.getBundle instantiates bundle classes through a public no-argument constructor,
 * which the implicit default constructor provides.
 */
public class EuserMsg_pt_BR extends ListResourceBundle
                            implements EuserMsgID
{

  //  getStr() - Provides a mechanism to invoke ResourceBundle.getString()
  //             method and provides only the string .
  //
  public static String getStr(String key)
  {
    // A fresh EuserMsg is built on every call instead of coming from ResourceBundle.getBundle, so
    // the text comes from that class's own lookup and not from a bundle chosen by locale. That
    // means callers of getStr do not get the pt-BR text from this table.
    EuserMsg rb = new EuserMsg();
    // getString throws MissingResourceException when neither the bundle nor any parent it has
    // holds the key. It throws ClassCastException if the stored value is not a String, and
    // NullPointerException for a null key.
    return rb.getString(key);
  }
  /**
   * ListResourceBundle calls this once, when a key is first needed, and copies every pair into its
   * internal lookup map. A later row with the same key replaces an earlier one. The array returned
   * is the shared static one itself, so changing its rows would affect every instance that has not
   * yet loaded its map.
   */
  public Object[][] getContents() {
                  return contents;
             }

  /**
   * Each row is a two-element array of key, then text. Keys are matched exactly, including case
   * and whitespace, so a caller must pass "COL_USER_NAME " with its trailing space to get "Nome do
   * Usuário". For example, "COL_USER_NAME" without the space finds no row here and falls through
   * to any parent bundle. A parent exists only when this bundle was obtained through getBundle.
   */
  static final Object[][] contents = {

  { "TITLE_SELF_SERVICE_LOGIN", "Log-in Personalizado" },
  { "HEADER_SELF_SERVICE_LOGIN", "Log-in Personalizado" },
  { "PLEASE_ENTER_USERNAME_PASSWD", "Informe o nome de usuário e a senha:" },
  { "LOGIN", "Log-in" },
  { "HOSTNAME", "Nome do host" },
  { "PORT", "Porta" },
  { "USERNAME", "Nome do usuário" },
  { "PASSWD", "Senha" },
  { "LOGIN_RESULT", "Resultado do Log-in" },
  { "LOGIN_SUCCESSFUL", "Log-in bem-sucedido" },
  { "LOGIN_FAILED", "Log-in falhou" },
  { "CHANGE_PASSWORD", "Alterar senha" },
  { "PASSWORD_HAS_BEEN_CHANGED", "A senha foi alterada com sucesso" },
  { "CHANGE_PASSWORD_FAILED", "Falha na alteração de senha" },
  { "BUTTON_LABEL_OK", "OK" },
  { "TITLE_CHANGE_PASSWORD", "Personalizada - Alterar Senha" },
  { "HEADER_CHANGE_PASSWORD", "Personalizada - Alterar Senha" },
  { "HEADER_PLEASE_ENTER_THE_PASSWORDS", "Informe as senhas" },
  { "PROMPT_OLD_PASSWORD", "Antiga Senha" },
  { "PROMPT_NEW_PASSWORD", "Nova Senha" },
  { "PROMPT_CONFIRM_PASSWORD", "Confirmar Senha" },
  { "PROMPT_PASSWORD_HINT", "Dica de Senha" },
  { "BUTTON_CHANGE_PASSWORD", "Alterar Senha" },
  { "TITLE_DOWNLOAD_WALLET", "Personalizada - Fazer Download da Wallet" },
  { "HEADER_DOWNLOAD_WALLET", "Personalizada - Fazer Download da Wallet" },
  { "HEADER_PLEASE_ENTER_WALLET_PASSWORD", "Informe a senha da wallet" },
  { "PROMPT_WALLET_PASSWORD", "Senha da Wallet" },
  { "BUTTON_DOWNLOAD_WALLET", "Download da Wallet" },
  { "MSG_DOWNLOAD_WALLET_SUCCESSFUL", "Download da wallet bem-sucedido" },
  { "MSG_DOWNLOAD_WALLET_FAILED", "Falha no download da wallet" },
  { "ENROLL_LOGIN", "Log-in de CA" },
  { "DIRECTORY_SETTINGS", "Definições de Diretório" },
  { "AUTHENTICATION", "Autenticação" },
  { "BUTTON_LABEL_LOGIN", "Log-in" },
  { "BUTTON_LABEL_ENROLL_USER", "Registrar Usuário" },
  { "BUTTON_LABEL_ENROLL_EMD", "Registrar EMD" },
  { "CA_USERNAME", "Nome do Usuário do CA" },
  { "DIRECTORY_PASSWORD", "Senha do Diretório" },
  { "CA_WALLET_PASSWORD", "Senha da Wallet do CA" },
  { "TITLE_ENROLL_LOGIN", "Log-in no CA" },
  { "TITLE_ENROLL_USER", "Registrar Usuário" },
  { "TITLE_ENROLL_EMD", "Registrar EMD" },
  { "ENROLL_LOGIN_SUCCESSFUL", "Log-in de CA bem-sucedido" },
  { "ENROLL_LOGIN_FAILED", "Falha no log-in de CA" },
  { "ENROLL_USER_SUCCESSFUL", "Registro de usuário bem-sucedido" },
  { "ENROLL_USER_FAILED", "Falha no registro de usuário" },
  { "ENROLL_EMD_SUCCESSFUL", "Registro de EMD bem-sucedido" },
  { "ENROLL_EMD_FAILED", "Falha no registro de EMD" },
  { "CHECKBOX_LABEL_GENERATE_WALLET", "Gerar wallet" },
  { "PROMPT_BASE", "Base" },
  { "PROMPT_FIRST_NAME", "Nome" },
  { "PROMPT_SURNAME", "Sobrenome" },
  { "PROMPT_USER_PASSWORD", "Senha do Usuário" },
  { "HEADER_SITE", "Site" },
  { "PROMPT_COMPANY_NAME", "Nome da Empresa" },
  { "PROMPT_SERVER_NAME", "Nome do Servidor" },
  { "dummy", ""},

  { "TITLE_EUS_VIEW", "Segurança do Usuário do Enterprise - Exibir Detalhe do Usuário" },
  { "TITLE_EUS_LOGIN", "Segurança do Usuário do Enterprise - Log-in ldap" },

  { "TITLE_EUSER_SECURITY", "Segurança do Usuário do Enterprise" },
  { "TITLE_EUS_EDIT_ROLE", "Segurança do Usuário do Enterprise - Editar Atribuições" },
  { "TITLE_EUS_CHANGE_PWD", "Segurança do Usuário do Enterprise - Alterar Senha" },
  { "TITLE_EUS_EDIT_GRANTEE", "Segurança do Usuário do Enterprise - Editar Favorecidos" },
  { "TITLE_EUS_EDIT_GLOBALROLES", "Segurança do Usuário do Enterprise - Editar Atribuições Globais" },

  { "HEADER_EUSER_ADMIN", "Administração do Usuário do Enterprise" },
  { "HEADER_LDAP_LOGIN", "Log-in no Servidor Ldap" },
  { "HEADER_EUSER", "Usuários Enterprise" },
  { "HEADER_EROLE", "Atribuições Enterprise" },
  { "HEADER_EDIT_ROLE", "Editar Atribuições" },
  { "HEADER_CHANGE_PWD", "Alterar Senha" },
  { "HEADER_EDIT_GRANTEES", "Editar Favorecidos" },
  { "HEADER_EDIT_GLOBAL_ROLES", "Editar Atribuições Globais" },

  { "BUTTON_GO", "Ir" },
  { "BUTTON_VIEW", "Exibir" },
  { "BUTTON_CREATE_EUSER", "Criar Usuário" },
  { "BUTTON_CREATE_EROLE", "Criar Atribuição" },
  { "BUTTON_CHANGE_PWD", "Alterar Senha" },
  { "BUTTON_EDIT_GLOBAL_ROLES", "Editar Atribuições Globais" },
  { "BUTTON_EDIT_GRANTEES", "Editar Favorecidos" },
  { "BUTTON_EDIT_ROLES", "Editar Atribuições" },
  { "BUTTON_ADD_GLOBAL_ROLE", "Adicionar Atribuição Global" },
  { "BUTTON_REMOVE", "Remover" },
  { "BUTTON_CANCEL", "CANCEL" },
  { "BUTTON_OK", "OK" },

  { "LABEL_SELECT_EUSER_AND", "Selecione um Usuário do Enterprise e ..." },
  { "LABEL_SELECT_EROLE_AND", "Selecione uma Atribuição do Enterprise e ..." },
  { "LABEL_SEARCH", "Filtro" },
  { "LABEL_PASSWORD", "Senha:" },
  { "LABEL_PWD_CONFIRM", "Confirmação de Senha:" },
  { "LABEL_COMMON_NAME", "Nome Comum:" },
  { "LABEL_USER_ID", "ID do Usuário:" },
  { "LABEL_SURNAME", "Sobrenome:" },
  { "LABEL_EMAIL_ADDRESS", "Endereço de E-mail:" },
  { "LABEL_PHONE_NUMBER", "Número do Telefone:" },

  { "LABEL_ALL_ATTRIBUTES", "Todos os Atributos" },

  { "LABEL_AVAILABLE_ROLES", "Atribuições Disponíveis" },
  { "LABEL_ASSIGNED_ROLES", "Atribuições Designadas" },
  { "LABEL_AVAILABLE_USERS", "Usuários Disponíveis" },

  { "LABEL_EUSER", "UsuárioE: " },
  { "LABEL_EROLE", "AtribuiçãoE:" },

  { "LABEL_GLOBAL_ROLES", "Atribuições Globais " },
  { "LABEL_GRANTED_USERS", "Usuários Beneficiados" },

  { "LABEL_LDAP_HOST", "Host:" },
  { "LABEL_LDAP_PORT", "Porta:" },
  { "LABEL_LDAP_UID", "UserID:" },
  { "LABEL_LDAP_PWD", "Senha:" },
  { "COL_ATTRIBUTE_NAME ", "Nome do Atributo" },
  { "COL_ATTRIBUTE_VALUE", "Valor do Atributo" },
  { "COL_USER_NAME ", "Nome do Usuário" },
  { "COL_USER_DN ", "DN do Usuário" },
  { "COL_ROLE_NAME ", "Nome da Atribuição" },
  { "COL_ROLE_DN ", "DN da Atribuição" },
  { "COL_GROLE_NAME", "Nome da Atribuição Global" },
  { "COL_DATABASE_DN", "DN do Banco de Dados" },

  { "ERROR_PWD_CONFIRM", "Confirmação da Senha não corresponde à Senha!" },
  { "ERROR_LOGIN",  "Log-in falhou! Verifique a credencial informada/sua configuração de servidor. " },

  { "LINK_EUSER_ADMIN", "euser/userAdmin/euserAdmin" },
  { "LINK_EUSER_ADMIN_VIEW", "View de Administração do UsuárioE" },
  { "LINK_EUSER_ADMIN_VIEW", "View de Administração do UsuárioE" },
  { "LABEL_EUSER_EDIT_ROLE", "Edição de Atribuição do UsuárioE" },
  { "LABEL_EROLE_EDIT_GRANTEES", "Edição de Favorecido da AtribuiçãoE" },
  { "LABEL_EROLE_EDIT_GLOBAL_ROLES", "Edição de Atribuição Global" },
  { "LABEL_EUSER_CHANGE_PWD", "Alterar Senha" },
  { "LABEL_PERFORMANCE", "Desempenho" },
  { "LABEL_EUS", "Administrador do UsuárioE" },
  { "LABEL_OID", "OID" },
  { "LABEL_HOME", "Home" },

  { "LINK_EUSER_CHANGE_PWD", "Alterar Senha do Usuário" },
  { "LINK_EUSER_EDIT_ROLE", "Editar Atribuição" },
  { "LINK_EROLE_EDIT_GRANTEES", "Editar Favorecidos" },
  { "LINK_EROLE_EDIT_GLOBAL_ROLES", "Editar Atribuições Globais" }

  };
}
