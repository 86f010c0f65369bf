/*
 * Supplies Brazilian Portuguese text for the user-administration screens as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for the pt_BR locale by its name suffix. The
 * superclass then calls getContents to build a key-to-text table, and callers fetch each string by
 * its key. The same keys appear in the other locale bundles, so one key yields the text for
 * whichever locale was chosen. Some values carry {0} and {1} placeholders in MessageFormat syntax,
 * which stay literal until a caller formats them.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Must stay public, with its implicit no-argument constructor, because getBundle creates the class
 * reflectively. It holds no state beyond the static table.
 */
public class UserMsg_pt_BR extends ListResourceBundle
{

	/**
	 * Returns the contents.
	 */
	@Override
	public Object[][] getContents()
		{
			// Hands back the shared static array itself rather than a copy, so any change a caller
			// makes to it is seen by every instance. The superclass reads it to fill its lookup
			// map.
			return contents;
		}

	/**
	 * Each row is a pair: a String key first, then its value, and neither may be null, since
	 * ListResourceBundle rejects null entries when it loads the table. Keys must stay unique,
	 * because a repeated key leaves only one of its values reachable. Renaming a key here without
	 * changing its callers makes getString throw MissingResourceException unless a parent bundle
	 * supplies it. Example: EDIT_USER returns "Editar Usuário: {0}", and MessageFormat.format with
	 * "SCOTT" gives "Editar Usuário: SCOTT".
	 */
	static final Object[][] contents = {

		{ "USER", "Usuário" },
		{ "CREATE_USER", "Criar Usuário" },
		{ "EDIT_USER", "Editar Usuário: {0}" },
		{ "AUTHENTICATION", "Autenticação" },

		{ "PASSWORD", "Senha" },
		{ "EXTERNAL", "Externa" },
		{ "GLOBAL", "Global" } ,

		{ "ENTER_OLD_PASSWORD", "Informe sua Antiga Senha" } ,
		{ "ENTER_PASSWORD", "Informar Senha" } ,
		{ "CONFIRM_PASSWORD", "Confirmar Senha" } ,

		{ "DEFAULTTABLESPACE", "Tablespace Default" },
		{ "DEFAULTTABLESPACE_ERROR", "Selecione um Tablespace Default" },
		{ "TEMPORARYTABLESPACE", "Tablespace Temporário" },
		{ "PROFILE", "Perfil" },

		{ "EXTERNAL_MSG", "Para a opção Externa, a atribuição é autorizada pelo sistema operacional, rede ou outra origem externa." },
		{ "GLOBAL_MSG", "Para a opção Global, a atribuição é autorizada globalmente por um serviço de diretório da empresa." },

		{ "ADD_OBJ_PRIV_MSG", "Selecione a categoria do objeto para adicionar privilégios " },

		{ "TABLESPACE_COLUMN_INDEX", "Tablespace" },
		{ "QUOTASIZE_COLUMN_INDEX", "Cota" },
		{ "VALUE_COLUMN_INDEX", "Valor" },
		{ "UNITS_COLUMN_INDEX", "Unidade" },

		{ "NONE", "Nenhum" },
		{ "UNLIMITED", "Ilimitado" } ,
		{ "VALUE", "Valor" } ,
		{ "KBYTES", "KBytes" },
		{ "MBYTES", "MBytes" },

		{ "OEM_QUOTA_TITLE", "Oracle Enterprise Manager - Cotas" },
		{ "QUOTA_TITLE", "Cota" } ,
		{ "QUOTA_HEADER", "Cotas" } ,
		{ "QUOTA_TAB"  ,  "Cotas" } ,
		{ "PROXY_TAB"  ,  "Usuários de Proxy" } ,
		{ "PROXYFOR_TAB"  ,  "Proxy para Usuários" } ,
		{ "PROXY_TITLE" , "Usuários de Proxy" } ,

		{ "NOT_SAME_ERROR" , "A senha e sua confirmação devem ser iguais" } ,
		{ "BLANK_OLD_PASSWD_ERROR" , "A Antiga Senha não pode ficar em branco" } ,
		{ "BLANK_PASSWD_ERROR" , "A senha não pode estar em branco" } ,
		{ "CONFIRMATION_TITLE" , "Confirmação" } ,
		{ "EXPIRE_PASSWORD_NOW", "Expirar Senha agora" } ,
		{ "LOCKED",   "Bloqueado" } ,
		{ "UNLOCKED", "Desbloqueado" } ,
		{ "USERS_WHO_CAN_PROXY", "Usuários que podem usar o proxy deste usuário" },
		{ "WHO_THIS_USER_CAN_PROXY", "Usuários para os quais este usuário pode usar proxy" },
		{ "AVAILABLE_USERS", "Usuários Disponíveis" },
		{ "PROXY_USERS", "Usuários de Proxy" },
		{ "USERS_PROXIED_FOR", "Usuários com proxy para" },

		{ "TABLESPACE_SYSTEM_ASSIGNED", "" },
		{ "TABLESPACE_SELECT", "" },
		{ "PASSWORD_STATUS", "Status da Senha" },

		{ "X500NAME" , "Nome Distinto X.500" },
		{ "BLANK_DNAME_ERROR" , "O nome distinto não pode estar em branco" } ,

		{ "EXPIREINFO", "Informe e confirme uma senha para cancelar a expiração da senha" },

		// Message for Modify user
		{ "MOD_MSG", "O usuário {0} foi {1} com sucesso" },
		{ "SELUSERS", "Selecionar Usuários" },
		{ "REMOVE",  "Remover" },

 		{ "QUOTAUNLIMITED" , "Privilégio de Sistema de Atribuição de Tablespace Ilimitado" },

		{ "EXPIRE_MOD_MSG", "A senha do Usuário {0} expirou com sucesso"  },

		{ "CONFIRM_CASCADE_DELETE", "O usuário {0} ainda tem objeto(s). Tem certeza de que deseja remover o usuário {1} e o(s) objeto(s) ao mesmo tempo utilizando a opção CASCATA?" },

		{ "PUBLIC_USER_GRP", "O grupo de usuários PUBLIC pode ser acessado por todos os usuários do banco de dados, todos os privilégios e atribuições designados a PUBLIC podem ser acessados por todos os usuários do banco de dados. Para conceder privilégios ou atribuições a PUBLIC, clique na guia correspondente." },

		{ "NO_OP_ON_PUBLIC_USER_GRP", "Operação não permitida em grupo de usuários PUBLIC." },

		{ "USER_LOCK_OP_MSG", "bloquear" },
		{ "USER_UNLOCK_OP_MSG","desbloquear" },
		{ "USER_GRANT_CONNECT_OP_MSG", "conceder CONNECT a" },
		{ "USER_REVOKE_CONNECT_OP_MSG", "revogar CONNECT de" },
		{ "USER_GRANT_DVACCTMGR_OP_MSG", "conceder DV_ACCTMGR a" },
		{ "USER_REVOKE_DVACCTMGR_OP_MSG", "revogar DV_ACCTMGR de" },
		{ "GRANTED_CONNECT", "CONNECT concedido" },
		{ "REVOKED_CONNECT", "CONNECT revogado"},
		{ "GRANTED_DVACCTMGR", "DV_ACCTMGR concedido" },
		{ "REVOKED_DVACCTMGR", "DV_ACCTMGR revogado" },
		{ "USER_EXPIRE_OP_MSG", "expirar senha de"},

		{ "PASSWORD_MSG" , "Para a atribuição Senha, a atribuição é autorizada via senha." } ,

		{ "MODIFY_PASSWORDS_PAGE_HEADER" , "Modificar senhas" } ,
		{ "MODIFY_PASSWORDS_PAGE_INS_TXT", "A senha do(s) seguinte(s) usuário(s) já expirou ou expirará em breve." } ,
                { "MODIFY_PASSWORDS_USER_NAME_TXT", "Nome do Usuário" } ,
                { "MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", "A Senha Expirará em (Dias)" } ,
                { "MODIFY_PASSWORDS_NEW_PWD_TXT", "Nova senha" } ,
                { "MODIFY_PASSWORDS_CONFIRM_PWD_TXT", "Confirmar senha" } ,

		{ "LOGGED_IN_USER_PWD_EXPIRY_TXT" , "A senha do usuário expirará em breve" },
		{ "REPOS_USER_PWD_EXPIRY_TXT", "A senha do usuário do repositório expirará em breve e o OMS vai ser interrompido. Altere a senha imediatamente." },
		{ "REPOS_USER_PWD_WARNING_TXT", "Após a senha do usuário do repositório ser alterada com sucesso, o OMS reiniciará automaticamente em 3 a 5 minutos." },
		{ "MONITOR_USER_PWD_EXPIRY_TXT", "A senha do usuário do monitor expirará em breve e o Agente vai parar de monitorar o banco de dados. Altere esta senha imediatamente." },
		{ "MONITOR_USER_PWD_EXPIRED_DAYS_TXT", "A senha expirou {0} dias atrás"}
		}; // end contents
	} // end class UserMsg_pt_BR
