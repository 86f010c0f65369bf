/*
 * Holds the Brazilian Portuguese text for the same XML schema screens as the Korean table, keyed
 * by identical strings so that a caller can switch language without changing its keys.
 * ResourceBundle.getBundle picks this class for a pt_BR locale. The inherited lookup methods build
 * their map from getContents on first use. A key absent here is then searched for in the parent
 * bundles of the family before a MissingResourceException is raised.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix ties this class to language pt and country BR. Under the standard candidate
 * list, a lookup for pt_BR tries this class first, then a _pt bundle, then the base name. A plain
 * pt locale without a country therefore never reaches this class.
 */
public class XDBSchemaMsg_pt_BR extends ListResourceBundle implements XDBSchemaMsgID
{
	/**
	 * ListResourceBundle calls this the first time any key is looked up, not at construction, and
	 * copies the rows into a hash map then. Each row needs a String key at index 0 and a non-null
	 * value at index 1, or the copy fails with a ClassCastException or NullPointerException.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the static array itself, so edits made to it after the first lookup are not
		// seen, because the map has already been built. Values such as the delete header keep
		// their {0} marker, which this class never fills in.
		return contents;
	}

	// LOCALIZE THIS
	static final Object[][] contents =
	{
        { "XML_SCHEMA_PAGE_INFO", "O Esquema XML especifica a estrutura, conteúdo e determinadas semânticas de um conjunto de documentos XML. Usando as tabelas do Esquema XML, Tipo XML e os tipos criados manualmente." },
		{ "REGISTER_FOR", "Tipo de Armazenamento da Tabela" },
		{ "TABLE_STORAGE_OPTIONS", "Opções de Armazenamento de Tabela" },
		{ "CLOB", "CLOB" },
		{ "BINARY", "BINARY" },
		{ "OBJECT-RELATIONAL", "OBJECT-RELATIONAL" },
		{ "CLOB_TABLES", "CLOB TABLES" },
		{ "BINARY_TABLES", "BINARY TABLES" },
		{ "OBJECT_RELATIONAL_TABLES", "OBJECT-RELATIONAL TABLES" },
		{ "SELECT_XML_SCHEMA", "Selecionar Esquema e Elemento XML" },
		{ "SPECIFY_STORAGE", "Especifique detalhes do armazenamento" },
		{ "XML_SCHEMA_DETAILS", "Detalhes do Esquema XML" },
		{ "ELEMENT", "Elemento" },
		{ "XML_SCHEMA_TYPE", "Tipo de Esquema XML" },
		{ "NON_SCHEMA_BASED", "Não Baseado em Esquema XML" },
		{ "SCHEMA_BASED", "Baseado em Esquema XML" },
		{ "ANY_SCHEMA_BASED", "Qualquer um Baseado em Esquema XML" },
		{ "STORE_CLOB", "CLOB" },
		{ "STORE_SCHEMA", "Objeto Relacional" },
		{ "STORE_BINARY", "BINARY" },
		{ "XML_SCHEMA", "Esquema XML" },
		{ "PARSE_XML_SCHEMA", "Listar Elementos" },
		{ "TYPE", "Tipo" },
		{ "STORAGE_TYPE", "Tipo de Armazenamento" },
		{ "XML_SCHEMA_INSTR", "Tabelas, views e colunas XMLType podem estar de acordo com um esquema XML registrado. Especifique o esquema XML e o elemento nele contido para o qual esta tabela, view ou coluna XMLType deverá ter constraints."},
		{ "ERR_XML_SCHEMA_NULL", "Não foi especificado um Esquema XML. Especifique o URL do Esquema XML" },
		{ "ERR_PARSE_XML_SCHEMA", "Clique em Listar Elementos e selecione o elemento na lista drop-down." },
		{ "ERR_XPATH_EXPR_NULL", "Especifique uma expressão XPath." },
		{ "ERR_NO_SCHEMA_ELEMENTS", "Não foram encontrados elementos para o Esquema XML {0} ." },
		{ "OBJ_IDENT_DEFAULT", "Utilizar default se a consulta em view for baseada na tabela de objetos" },
		{ "OBJ_IDENT_XPATH", "Especificar com base na expressão XPath da estrutura do elemento" },
		{ "OBJ_IDENT", "Especificar Identificador de Objeto" },
		{ "VIEW_OBJ_IDENT", "Identificador de Objeto" },
		{ "VIEW_EXPR", "Expressão" },
		{ "VIEW_OBJ_DEFAULT", "Default: A consulta se baseia na tabela de objetos" },
		{ "VIEW_OBJ_XPATH", "Com base na expressão XPath da estrutura do elemento" },
		{ "XMLSCHEMA_CREATE_HEADER", "Criar Esquema XML" },
		{ "XMLSCHEMA_DELETE_HEADER", "Deletar Esquema XML {0}" },
		{ "XMLSCHEMA_VIEW_HEADER", "Exibir Esquema XML {0}" },
		{ "XMLSCHEMA_SCOPE", "Escopo" },
		{ "XMLSCHEMA_PUBLIC", "Público" },
		{ "XMLSCHEMA_PRIVATE", "Privado" },
		{ "XMLSCHEMA_USEFROM_XMLDB", "Usar um Recurso de Banco de Dados XML existente" },
		{ "XMLSCHEMA_OPT_GENOBJTYPES", "Gerar tipos de objeto com base neste Esquema XML" },
		{ "XMLSCHEMA_OPT_GENTABLES", "Gerar tabelas com base neste Esquema XML" },
        { "XMLSCHEMA_OPT_REGSCHEMA", "Registrar este Esquema XML independentemente de quaisquer erros" },
		{ "XMLSCHEMA_SCH_URL", "URL do Esquema XML" },
		{ "XMLSCHEMA_DEL_RESTRICT", "Deleta esse Esquema XML somente se não houver dependentes." },
		{ "XMLSCHEMA_DEL_INVALIDATE", "Deleta este Esquema XML, mas marca os dependentes como inválidos." },
		{ "XMLSCHEMA_DEL_CASCADE", "Deleta este Esquema XML e todos os dependentes somente se não houver dados de instância em conformidade com este Esquema XML." },
		{ "XMLSCHEMA_DEL_CASCADE_FORCE", "Deleta este Esquema XML e os dependentes mesmo que haja dados de instância em conformidade com este Esquema XML." },
		{ "XMLSCHEMA_DELETE_TEXT", "Tem certeza de que deseja deletar o Esquema XML {0}?" },
		{ "XMLSCHEMA_DELETE_OBJECTS_TEXT", "Tem certeza de que deseja deletar os seguintes Esquemas XML {0} ?" },
		{ "XMLSCHEMA_SCHEMATEXT", "Texto do Esquema" },
		{ "XMLSCHEMA_LINKTEXT", "Clique para ver o Esquema XML formatado" },
        { "REGISTER_BINARY_XML", "Registrar o Esquema XML para criar Tabelas de Tipo XML Binárias" },
        { "REGISTER_CLOB_OR", "Registrar o Esquema XML para criar CLOB ou Tabelas de Tipo XML Relacionadas ao Objeto" },
        { "REGISTER_BINARY_XML_TIP", "O esquema registrado para o XML Binário será marcado para ser usado na codificação CSX." },
        { "REGISTER_CLOB_OR_TIP", "As tabelas do tipo XML Relacional de Objeto podem ser criadas somente quando o esquema for criado com os tipos de objeto." },
        { "XMLSCHEMA_OPT_REGSCHEMA_TIP", "Este esquema pode ser usado para criar as tabelas até os erros serem resolvidos." }
	};
}
