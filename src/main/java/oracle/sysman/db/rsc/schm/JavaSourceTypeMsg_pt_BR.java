/*
 * Supplies the Brazilian Portuguese display text for Java source and class screens, covering
 * labels, load and drop options, validation messages and result messages, each found by a fixed
 * string key. ResourceBundle picks this class through the _pt_BR locale suffix on its base name.
 * It calls getContents to build its key table and falls back to parent bundles for any key not
 * listed here.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents has to be written here; lookup, caching and the
 * parent chain come from the base class.
 */
public class JavaSourceTypeMsg_pt_BR extends ListResourceBundle {
 /**
  * Returns resource strings.
  *
  * @return resource strings.
  */
	public Object[][] getContents() {
	    // Returns the shared static array itself rather than a copy; ListResourceBundle reads it
	    // when it first fills its lookup table.
	    return contents;
 	}

	/**
	 * Each row is a two-element {key, value} pair, the shape ListResourceBundle expects, and a
	 * null key or value makes loading fail. Values holding {0} or {1} are MessageFormat patterns:
	 * for VIEW_JAVA_SOURCE_HEADER, the arguments HR and Hello give "Exibir Código-fonte Java:
	 * HR.Hello".
	 */
	static final Object[][] contents = {

     {"OPTIONS", "Opções"},
     {"GENERAL", "Geral"},
     {"RESOLVE_FILES", "Resolver arquivos após carregar - carregar e resolver"},
     {"RESOLVE_FILES_AFTER", "Após carregar - carregar e resolver"},
     {"RESOLVE_FILES_WHEN", "Ao carregar - usado somente para substituir arquivos carregados"},
     {"FORCE_OPTION", "Impor a carga dos arquivos - substituir os objetos carregados"},
     {"GRANTEXECUTE_OPTION", "Conceder privilégio EXECUTE a"},
     {"GRANT_READ_PERMISSION", "Conceder permissão de leitura"}, 
     {"CREATESYNONYM_OPTION", "Criar sinônimo para classes carregadas"},
     {"DROPSYNONYM_OPTION", "Eliminar sinônimo criado"},
     {"OTHEROPTIONS_OPTION", "Outras opções"},
     {"FILENAME", "Nome do arquivo"},
     {"RESOLVERS", "Resolvedores"},
	 {"LOADJAVA", "Carregar Java"},
     {"DROPJAVA", "Eliminar Java"},

     {"LOAD_OPER_SUCC", "Operação de Carga Bem-Sucedida"},
     {"DROP_OPER_SUCC", "Operação de Eliminação Bem-Sucedida"},
     {"JAVASOURCE", "Código-Fonte Java"},
     {"VIEW", "Exibir"},
     {"EDIT", "Editar"},
     {"REPLACE_IF_EXISTS", "Substituir caso exista"},
     {"COMPILE_AFTER_UPDATE","Compilar após criação ou atualização"},
     {"DO_NOT_CREATE", "Sem imposição - Não criar se houver erros"},
     {"SOURCE", "Origem"},
     {"NO_CONNECTION", "Não há conexão com banco de dados existente"},
     {"VIEW_JAVA_SOURCE", "Exibir Código-fonte Java:"},
     {"VIEW_JAVA_CLASS", "Exibir Classe Java:"},
     {"CREATE_JAVA_SOURCE","Criar Código-fonte Java"},
     {"CREATE_JAVA_CLASS","Criar Classe Java"},
     {"EDIT_JAVA_SOURCE","Editar Código-fonte Java:"},
     {"EDIT_JAVA_CLASS","Editar Classe Java:"},
     {"DELETE","Deletar"},
     {"ADD_ANOTHER_ROW","Adicionar outra linha"},
     {"JAVA_CLASS","A Classe Java "},
     {"JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG", "O Código-fonte Java {0} foi compilado com sucesso"},
     {"JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG", "A Classe Java {0} foi compilada com sucesso"},
     {"JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "O Código-fonte Java {0} foi compilado com erros"},
     {"JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "A Classe Java {0} foi compilada com erros"},
     {"SCHEMA_MUST_SPECIFY", "O nome do esquema deve ser especificado"},
     {"NAME_MUST_SPECIFY", "O nome do objeto Java deve ser especificado"},
     {"SOURCE_MUST_SPECIFY", "O código-fonte deve ser especificado"},
     {"FILES_MUST_SPECIFY_LOAD", "Os nomes dos objetos java a serem carregados devem ser especificados"},
     {"FILES_MUST_SPECIFY_DROP", "Os nomes dos objetos java a serem eliminados devem ser especificados"},
     {"FILES_MUST_SPECIFY_GRANT","Os nomes dos objetos java devem ser especificados "},
     {"FILES_LOCATION_TIP","Esses arquivos devem estar localizados na máquina do banco de dados de destino"},
     {"JAVA_SOURCE_GRANT_PERM_SUC","Estes arquivos receberam permissões: {0}."},
     {"EDIT_JAVA_CLASS_HEADER","Editar Classe Java: {0}.{1}"},
     {"VIEW_JAVA_CLASS_HEADER","Exibir Classe Java: {0}.{1}"},
     {"EDIT_JAVA_SOURCE_HEADER","Editar Código-fonte Java: {0}.{1}"},
     {"VIEW_JAVA_SOURCE_HEADER","Exibir Código-fonte Java: {0}.{1}"}};
}
