package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name alone. The class name is the base name plus
 * _pt_BR, meaning language pt and country BR. Renaming the class or moving it to another package
 * stops it from being found for that locale, and lookups would silently fall back to another
 * bundle. The class must also stay public with its implicit no-argument constructor, because
 * getBundle creates the instance by reflection.
 */
public class PolicyMsg_pt_BR extends ListResourceBundle
{
  // Implementation of the abstract method getContents
    public Object[][] getContents()
    {
      // Every call returns the same static array, not a new one. ListResourceBundle reads it
      // lazily into its own lookup map the first time a key is requested. After that first read,
      // the bundle answers lookups from the map rather than from this array.
      return contents;
    }

    /**
     * Each row is a pair: a String key that callers pass to getString, followed by the displayed
     * String. When ListResourceBundle loads the table, a null key or null value throws
     * NullPointerException. A key that appears twice keeps only its later row. Most values are
     * plain text, but MANAGE_POLICY_GROUP_HDR carries the placeholders {0} and {1}, and OEM
     * carries {0}. The bundle returns these placeholders untouched, so the caller must fill them,
     * for example with MessageFormat. For example, {0}="Grupo" and {1}="G1" would give "Gerenciar
     * Grupo: G1". Values such as INSERT, SELECT and VPD_POLICY stay the same as their keys.
     */
    static final Object[][] contents =
    {

		  {"VIRTUAL_PRIVATE_DATABASE_POLICIES", "Pol\u00edticas de Banco de Dados Privado Virtual"},

		  {"VPD_POLICY_GEN_INFO", "As Pol\u00edticas de Banco de Dados Privado Virtual permitem criar aplica\u00E7\u00F5es que imp\u00F5em pol\u00EDticas de seguran\u00E7a em n\u00EDvel de linha para o n\u00EDvel do objeto (tabela, view ou sin\u00F4nimo), conectando pol\u00EDticas de seguran\u00E7a aos objetos e anexando predicados (cl\u00E1usulas WHERE) \u00E0s instru\u00E7\u00F5es SQL que eles consultam."},

		  {"VPD_POLICY_INFO", "As Pol\u00EDticas de Seguran\u00E7a podem ser aplicadas a Tabelas, Views ou Sin\u00F4nimos (Sin\u00F4nimos para tabelas e views somente) para fornecer seguran\u00E7a em n\u00EDvel de linha, tamb\u00E9m conhecida como FGAC (Fine Grained Access Control - Controle de Acesso Detalhado)."},

		  {"VPD_POLICY_GROUP_INFO", "Um Grupo de Pol\u00EDticas \u00E9 um conjunto de pol\u00EDticas de seguran\u00E7a aplicado a uma tabela, view ou sin\u00F4nimo que pertence a uma aplica\u00E7\u00E3o. Os contextos da aplica\u00E7\u00E3o (conhecidos como contexto-guia) indicam o grupo da pol\u00EDtica em vigor para uma sess\u00E3o do usu\u00E1rio e, dessa forma, implementam juntos o PFGAC (Partitioned Fine Grained Access - Acesso Detalhado Particionado)."},

		  {"SEARCH_INFO_MAIN_PAGE", "Especifique um nome do objeto para listar as pol\u00EDticas associadas a ele. Como op\u00E7\u00E3o, forne\u00E7a um nome da pol\u00EDtica para filtrar os dados exibidos no resultado."},

		  {"SEARCH_INFO_GROUP_MAIN_PAGE", "Especifique um nome de objeto para listar os grupos de pol\u00EDtica associados a ele. Como op\u00E7\u00E3o, forne\u00E7a um nome do grupo de pol\u00EDtica para filtrar os dados que s\u00E3o exibidos no resultado."},

		  {"DRIVING_CONTEXT_INFO", "Esta tabela mostra a lista de v\u00E1rios Contextos-guia e seus atributos associados ao objeto do esquema, para o qual o grupo de pol\u00EDticas selecionado na tabela acima \u00E9 aplicado. Um ou alguns desses contextos-guia decidir\u00E3o se o grupo de pol\u00EDticas selecionado acima ser\u00E1 imposto."},

      {"ADV_OPTIONS", "Avan\u00E7ado"},

      {"POLICY_NAME", "Nome da Pol\u00EDtica"},

      {"OBJECT_NAME", "Nome do Objeto"},

      {"ADD_POLICY", "Adicionar Pol\u00EDtica"},

      {"SCHEMA_NAME", "Nome do Esquema"},

      {"OBJECT_TYPE", "Tipo de Objeto"},

      {"GROUP_POLICIES", "Pol\u00EDticas do Grupo"},

      {"OBJECT", "Objeto"},

      {"SCHEMA", "Esquema"},

      {"NO_ITEMS_FOUND", "Nenhum item Encontrado"},

      {"POLICY_GROUP", "Grupo de Pol\u00EDticas"},

      {"POLICY_GROUP_NAME", "Nome do Grupo de Pol\u00EDticas"},

      {"MANAGE_POLICY_GROUP_HDR", "Gerenciar {0}: {1}"},

      {"POLICY", "Pol\u00EDtica"},

      {"ENABLE_DISABLE", "Ativar/Desativar"},

      {"MANAGE_POLICY_GROUP", "Gerenciar"},

      {"MANAGE_POL_LIST", "Selecione um objeto (tabela, view ou sin\u00F4nimo) e escolha um nome de grupo exclusivo para o objeto selecionado."},

      {"POLICY_LIST_SUMMARY", "Tabela da Lista de Pol\u00EDtica"},

      {"EXMP_FOR_OBJECT_NAME", "Exemplo: Schema Name.Object Name"},

      {"EXMP_FOR_FUNCTION", "Exemplo: Schema.Policy Function"},

      {"ENABLED", "Ativado"},

	  {"ENABLE", "Ativar"},

      {"NO_COLUMNS_FOUND", "Nenhuma Coluna Encontrada."},

      {"POLICY_TYPE", "Tipo de Pol\u00EDtica"},

      {"ENABLE_TIP", "Marque esta caixa para ativar a pol\u00EDtica ap\u00F3s a cria\u00E7\u00E3o"},

      {"STATIC_POLICY_TIP", "Marque esta caixa para criar a pol\u00EDtica como uma pol\u00EDtica est\u00E1tica "},

      {"POLICY_FUNCTION", "Fun\u00E7\u00E3o da Pol\u00EDtica"},

      {"ENFORCEMENT", "Aplica\u00E7\u00E3o"},

      {"OPERATION_TYPE", "Tipo de Opera\u00E7\u00E3o"},

      {"UPDATE_CHECK", "Verifica\u00E7\u00E3o da Atualiza\u00E7\u00E3o"},

      {"STATIC_POLICY", "Pol\u00EDtica Est\u00E1tica"},

      {"LONG_PREDICATE", "Predicado Longo"},

      {"INFO_MANAGE_POLICIES", "Escolha para adicionar ou remover as pol\u00EDticas de um grupo abaixo."},

      {"SECURITY_RELEVANT_COLUMNS", "Colunas Relevantes de Seguran\u00E7a"},

      {"COLUMN_MASKING_BEHAVIOR", "Comportamento que Mascara a Coluna"},

	  {"INSERT", "INSERT"},

	  {"UPDATE", "UPDATE"},

	  {"DELETE", "DELETE"},

	  {"SELECT", "SELECT"},

	  {"INDEX", "INDEX"},

	  {"NO_SEARCH_DONE", "N\u00E3o Houve Pesquisa"},

	  {"NO_POLICIES_FOUND", "N\u00E3o H\u00E1 Pol\u00EDtica Encontrada"},

	  {"SCHEMA_OBJECT_NAME_FORMAT", "O formato est\u00E1 incorreto, o formato deve ser Nome do Objeto do Esquema"},

	  {"NAME", "Nome"},

	  {"TYPE", "Tipo"},

	  {"OEM", "Oracle Enterprise Manager ({0}) - "},

	  {"VPD_POLICY", "VPD_POLICY"},

	  {"MANAGE_GROUP_POLICIES", "Gerenciar Pol\u00EDticas do Grupo"},

	  {"GENERAL", "Geral"},

	  {"INFO_POLICY_FUNCTION", "Especifique uma fun\u00E7\u00E3o da pol\u00EDtica para retornar um predicado para filtrar os dados. A fun\u00E7\u00E3o tamb\u00E9m pode residir em um pacote."},

	  {"TIP_LONG_PREDICATE", "Marque esta caixa para permitir que a fun\u00E7\u00E3o da pol\u00EDtica retorne um predicado com tamanho de at\u00E9 32k. O default \u00E9 4k."},

	  {"OVERVIEW_POLICY_TYPES", "Vis\u00E3o Geral dos Tipos de Pol\u00EDtica"},

	  {"INFO_STATIC", "STATIC - Para este tipo de pol\u00EDtica a fun\u00E7\u00E3o da pol\u00EDtica \u00E9 executada apenas uma vez e, em seguida, o predicado \u00E9 armazenado em cache no SGA (System Global Area - \u00C1rea Global do Sistema) para desempenho r\u00E1pido. Aplica-se somente a um objeto."},

	  {"INFO_SHARED_STATIC", "SHARED_STATIC - Igual a STATIC, com exce\u00E7\u00E3o de que o servidor primeiro procura um predicado armazenado em cache gerado pela mesma fun\u00E7\u00E3o da pol\u00EDtica do mesmo tipo de pol\u00EDtica. Compartilhada por v\u00E1rios objetos. "},

	  {"INFO_CONTEXT_SENSITIVE", "CONTEXT_SENSITIVE - Para este tipo de pol\u00edtica, o servidor reavalia a fun\u00e7\u00e3o da pol\u00EDtica no tempo de execu\u00E7\u00E3o da instru\u00E7\u00E3o, se detectar altera\u00E7\u00F5es de contexto. O servidor sempre executa a fun\u00e7\u00e3o da pol\u00EDtica no parse da instru\u00E7\u00E3o e n\u00E3o armazena em cache o valor retornado pela fun\u00E7\u00e3o. Aplica-se somente a um objeto."},

	  {"INFO_SHARED_CONTEXT_SENSITIVE", "SHARED_CONTEXT_SENSITIVE - Para este tipo de pol\u00EDtica, a fun\u00E7\u00E3o da pol\u00EDtica \u00E9 executada quando o objeto ao qual ela est\u00E1 associada \u00E9 mencionado pela primeira vez em uma sess\u00E3o do banco de dados. Os predicados (cl\u00E1usulas WHERE) s\u00E3o armazenados em cache na UGA (User Global Area - \u00C1rea Global do Usu\u00E1rio) da mem\u00F3ria da sess\u00E3o privada. O servidor primeiro procura um predicado armazenado em cache e n\u00E3o executa a fun\u00E7\u00E3o da pol\u00EDtica, at\u00E9 que ocorra altera\u00E7\u00F5es no contexto da aplica\u00E7\u00E3o privada. Compartilhada por v\u00E1rios objetos."},

	  {"INFO_DYNAMIC", "DYNAMIC - Para este tipo de pol\u00EDtica, o servidor assume que o predicado pode ser afetado por qualquer sistema ou ambiente de sess\u00E3o a qualquer momento. Dessa forma, a fun\u00E7\u00E3o da pol\u00EDtica \u00E9 executada a cada vez que um objeto do banco de dados protegido pela pol\u00EDtica \u00E9 acessado. Aplica-se somente a um objeto."},

	  {"INFO_OPERATION_TYPES", "Selecione os tipos de opera\u00E7\u00E3o ao qual a pol\u00EDtica se aplica. Pode ser uma combina\u00E7\u00E3o de SELECT, INSERT, UPDATE, INDEX e DELETE. "},

 	  {"CHECK_OPTION", "Inserir/Atualizar Verifica\u00E7\u00E3o (MARCAR OP\u00C7\u00c3O)"},

   	  {"TIP_CHECK_OPTION", "Marque esta op\u00E7\u00E3o para permitir altera\u00E7\u00F5es para a linha, se elas ainda estiverem vis\u00EDveis para o usu\u00E1rio ap\u00F3s atualiza\u00E7\u00E3o. Pode ser especificada somente se as op\u00E7\u00F5es INSERT ou UPDATE forem especificadas."},

	  {"INFO_SEC_REL_COLS", "Especifique as colunas relevantes de seguran\u00E7a, se a pol\u00EDtica que est\u00E1 sendo criada destina-se a aplicar Banco de Dados Privado Virtual (VPD) em N\u00EDvel de Coluna."},

   	  {"COLUMN_MASKING", "Ativar o Comportamento que Mascara a Coluna"},

   	  {"TIP_COLUMN_MASKING", "Marque esta caixa para ativar o Comportamento de Mascara a Coluna do Banco de Dados Privado Virtual em N\u00EDvel de Coluna."},

	  {"OVERVIEW_CLVPD", "Vis\u00E3o Geral do VPD em N\u00EDvel de Coluna e Mascaramento da Coluna"},

  	  {"CONTAINER_LINE1", "O Banco de Dados Virtual (VPD) em N\u00EDvel de Coluna imp\u00F5e as pol\u00EDticas de seguran\u00E7a em n\u00EDvel de linha somente quando as colunas ou uma coluna espec\u00EDfica s\u00E3o acessadas na consulta do usu\u00E1rio. Estas colunas que cont\u00E9m informa\u00E7\u00F5es sigilosas s\u00E3o marcadas como Colunas Relevantes de Seguran\u00E7a. O VPD em n\u00EDvel de coluna \u00E9 aplicado a tabelas e views, mas n\u00E3o aos sin\u00F4nimos. "},

  	  {"CONTAINER_LINE2", "Pode ser configurado para produzir dois comportamentos distintos, como segue:"},

  	  {"CONTAINER_LINE3", "- Comportamento Default que restringe o n\u00FAmero de linhas retornadas para uma consulta que referencia as colunas que cont\u00E9m informa\u00E7\u00F5es sigilosas."},

  	  {"CONTAINER_LINE4", "- Comportamento que Mascara a Coluna do VPD em N\u00EDvel de Coluna exibe todas as linhas, incluindo as que fazem refer\u00EAncias \u00E0s colunas sigilosas, ao contr\u00E1rio do comportamento default do VPD em N\u00EDvel de Coluna, que restringe o n\u00FAmero de linha retornadas. No entanto, as colunas sigilosas s\u00E3o exibidas como valores NULL."},

  	  {"CONTAINER_LINE5", "As seguintes considera\u00E7\u00F5es aplicam-se ao mascaramento da coluna:"},

  	  {"CONTAINER_LINE6", " - O mascaramento da coluna aplica-se somente \u00E0s instru\u00E7\u00F5es SELECT."},

  	  {"CONTAINER_LINE7", " - As condi\u00E7\u00F5es do mascaramento da coluna gerado pela fun\u00E7\u00E3o da pol\u00EDtica deve ser uma simples express\u00E3o Booleana, diferente dos predicados de VPD regular. "},

  	  {"CONTAINER_LINE8", " - Para aplica\u00E7\u00F5es que executam c\u00E1lculos ou n\u00E3o esperam valores NULL, o VPD em n\u00EDvel de coluna padr\u00E3o deve ser usados."},

  	  {"CONTAINER_LINE9", " - Mascaramento de coluna usado com a op\u00E7\u00E3o UPDATE AS SELECT atualizar\u00E1 somente as colunas que os usu\u00E1rios podem ver."},

  	  {"CONTAINER_LINE10", " - Para algumas consultas, o mascaramento de coluna impede a exibi\u00E7\u00E3o de algumas linhas."},

  	  {"TIP_UPDATE_CHECK", "(Permite altera\u00E7\u00F5es nas linhas, somente se elas estiverem vis\u00EDveis ao usu\u00E1rio ap\u00F3s a atualiza\u00E7\u00E3o)"},

  	  {"ALL_VPD_POLICIES_DESC_TEXT_NLSID", "Lista todas as Tabelas e Views com VPD"},

  	  {"NO_SELECTION_DETECTED", "Nenhuma sele\u00E7\u00E3o detectada. Selecione e tente novamente"},

  	  {"POLICY_GROUPS", "Grupos de Pol\u00EDticas"},

  	  {"POLICY_NANE_NOT_NULL", "O nome da pol\u00EDtica n\u00E3o pode estar vazio"},

  	  {"POLICY_GROUP_NAME_NOT_NULL", "O nome do Grupo de Pol\u00EDticas n\u00E3o pode ficar vazio"},

  	  {"OBJECT_NAME_NOT_NULL", "O nome do objeto n\u00E3o pode ficar vazio"},

  	  {"POLICY_FUNCTION_NOT_NULL", "A Fun\u00E7\u00E3o da Pol\u00EDtica n\u00E3o pode ficar vazia"},

	  {"POLICY_FUNCTION_FORMAT", "O formato est\u00E1 incorreto, o formato deve ser a Fun\u00E7\u00E3o Schema.Policy"},

  	  {"POLICY_FUNCTION_NOT_FOUND", "A Fun\u00E7\u00E3o da Pol\u00EDtica n\u00E3o foi encontrada"},

  	  {"OBJECT_NAME_NOT_FOUND", "O nome do objeto n\u00E3o foi encontrado"},

  	  {"USER_NO_PRIVILEGES", "O usu\u00E1rio n\u00E3o tem privil\u00E9gios para criar/deletar pol\u00EDticas"},

  	  {"ALL_POLICY_ADM", "Todos os Administradores da Pol\u00EDtica"},

  	  {"ALL_TABLES_WITH_OLS_POLICIES", "Todas as Tabelas com Pol\u00EDticas OSL"},

  	  {"ALL_VPD_POLICIES", "Todas as Pol\u00EDticas VPD"}
    };
}
