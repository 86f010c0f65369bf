/*
 * Provides the Brazilian Portuguese text for the label-security policy authorization screens as a
 * ListResourceBundle. It uses the same key set as the Korean bundle beside it.
 * ResourceBundle.getBundle selects this class when the requested locale is pt_BR. Lookups through
 * getObject or getString go to getContents, which hands back the static key-to-text table. A key
 * missing from the table is resolved through the parent bundle chain that ResourceBundle sets up,
 * so a partial table still lets lookups succeed where a parent supplies the key.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix ties this bundle to the Portuguese language with the Brazil country code.
 * Because the _pt_BR suffix carries both language and country, the loader picks this class for
 * exactly that locale before trying any language-only or base bundle.
 */
public class PolicyAuthMsg_pt_BR extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method and builds its internal lookup from the returned pairs
	 * the first time a key is requested. This method returns the static array directly, so every
	 * caller shares the same rows, and changing one would affect all later lookups.
	 */
	public Object[][]  getContents()
	{
		return contents;
	}

	/**
	 * Each entry is a {key, text} pair in which the key is the stable identifier and only the
	 * second element is translated. For example, a lookup of SUCCESS_ADD_OBJ returns "{0} {1}
	 * adicionados com sucesso" with its placeholders unfilled, and the caller supplies the two
	 * values when formatting. Some values, such as those of ALLOW_USER_TO and ALLOW_PROG_UNIT_TO,
	 * end in a space that belongs to the text. A key appearing twice would leave only one of its
	 * values reachable through lookup.
	 */
	static final Object[][] contents =
	 new Object[][]
	{
         //localized message strings
         {"AUTHORIZATION","Autorização"},
         {"USERS","Usuários"},
         {"USERS_SEARCH_TIP","Especifique um usuário para filtrar os dados exibidos no conjunto de resultados"},
         {"PROG_UNITS_SEARCH_TIP","Especifique uma unidade do programa para filtrar os dados exibidos no conjunto de resultados"},
         {"DB_USERS","Usuários do Banco de Dados"},
         {"NON_DB_USERS","Usuários Que não São do Banco de Dados"},
         {"DB_USERS_INSTR","Especifique os usuários do banco de dados para conceder autorizações da política"},
         {"NON_DB_USERS_INSTR","Especificar usuários que não são do banco de dados para conceder autorizações da política"},
         {"ADD5ROWS","Adicionar 5 Linhas"},
         {"REVIEW","Verificar"},
         {"WRITE","Gravar"},
         {"DEFAULT","Default"},
         {"ROW","Linha"},
         {"AUTH_TYPES","Tipos de Autorização"},
         {"LABEL_COMP_GRPS","Níveis, Compartimentos e Grupos"},
         {"AUDIT","Auditoria"},
         {"AUTH_TYPE_INSTR","Selecione um dos seguintes tipos de autorização do usuário"},
         {"GRANT_PRIVS_ONLY","Conceder Somente Privilégios"},
         {"GRANT_COMPS_ONLY","Conceder somente níveis, compartimentos e grupos"},
         {"GRANT_PRIVS_COMPS","Conceder privilégios e também níveis, compartimentos e grupos"},
         {"GRANT_PRIVS_ONLY_TIP","Você irá ignorar as etapas que envolvem a designação de níveis, compartimentos e grupos"},
         {"GRANT_COMPS_ONLY_TIP","Você irá ignorar a designação dos privilégios"},
         {"PRIVS_INSTR","Os privilégios da política permitem que um usuário ou unidade do programa armazenado ignore alguns aspectos da política de controle de acesso baseada no label. Além disso, o administrador pode autorizar o usuário ou a unidade do programa a executar ações específicas, como a capacidade de um usuário assumir as autorizações de um usuário diferente. Selecione um ou mais privilégios específicos da política para conceder a este usuário."},
         {"ALLOW_USER_TO","Permite Que o Usuário "},
         {"ALLOW_PROG_UNIT_TO","Permite que a Unidade do Programa "},
         {"PROG_UNIT_PRIV_INSTR","Selecione um ou mais privilégios específicos da política para conceder a esta unidade de programa."},
         {"PRIVS_PROFILE_ACCESS","Assuma o perfil de outro usuário através de set_access_profile (PROFILE_ACCESS)"},
         {"PRIVS_FULL","Ignore todas as verificações de Segurança do Label (FULL)"},
         {"PRIVS_READ","Forneça acesso de leitura a todos os dados protegidos pela política (READ)"},
         {"PRIVS_WRITEUP","Aumente o nível de sensibilidade dos dados em uma tabela (WRITEUP)"},
         {"PRIVS_WRITEDOWN","Diminua o nível de sensibilidade dos dados em uma tabela (WRITEDOWN)"},
         {"PRIVS_WRITEACCROSS","Altere os compartimentos e grupos de dados em uma tabela (WRITEACROSS)"},
         {"PRIVS_COMPACCESS","Ignore as verificações de Segurança do Label com base nos compartimentos (COMPACCESS)"},
         {"LEVELS_INSTR","Ao atribuir as autorizações de label a um usuário, o componente dos níveis é obrigatório"},
         {"MAX_LEVEL","Nível Máximo"},
         {"MIN_LEVEL","Nível Mínimo"},
         {"DEF_LEVEL","Nível Default"},
         {"ROW_LEVEL","Nível de Linha"},
         {"MAX_LEVEL_TIP","o nível mais alto para acesso de leitura e gravação"},
         {"MIN_LEVEL_TIP","o nível mais baixo para acesso de gravação"},
         {"DEF_LEVEL_TIP","o nível default quando o usuário efetua log-in. Igual ou maior que o nível mínimo e igual ou menor que o nível máximo"},
         {"ROW_LEVEL_TIP","o nível fornecido à linha quando o usuário grava na tabela"},
         {"COMPARTMENTS_INSTR","Especifique zero ou mais compartimentos a serem designados ao usuário."},
         {"GROUPS_INSTR","Especifique zero ou mais grupos a serem designados ao usuário."},
         {"AUDIT_INSTR","Quando a auditoria está ativada para uma tarefa administrativa da política, as informações correspondentes são registradas na trilha de auditoria da segurança de label para a operação em questão. Se a auditoria de banco de dados estiver desativada, não serão gerados registros de auditoria para o Oracle Label Security."},
         {"PROG_UNIT","Unidade de Programa"},
         {"USER","Usuário"},
         {"SELECT_COMP","Selecionar Compartimento"},
         {"SELECT_GROUP","Selecionar Grupo"},
         {"NON_DB_USERS_SUMMARY","Esta tabela mostra a lista de usuários que não são do banco de dados"},
         {"AUDIT_OPTIONS_SUMMARY","Esta tabela mostra a lista de opções de auditoria"},
         {"ADD_USERS","Adicionar Usuários"},
         {"SUCCESS_ADD_OBJ","{0} {1} adicionados com sucesso"},
         {"NO_USERS_SELECT","Especificar pelo menos um usuário"},
         {"PROG_UNIT_NAME_FORMAT","O nome da Unidade de Programa deve ser do form schema.name"},
         {"NO_PRIVS_SPECIFIED","Especificar Privilégios"},
         {"NO_PRIVS_COMPS_SPECIFIED","Precisam ser especificados os privilégios de níveis, compartimentos e grupos"},
         {"FEW_LEVELS_NOT_SPECIFIED","Especificar todos os níveis"}
	};
}
