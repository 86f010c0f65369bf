/*
 * Supplies the Brazilian Portuguese text for the application-context security pages as a
 * locale-specific resource bundle. ResourceBundle.getBundle selects this class when the requested
 * locale is pt_BR, because of the _pt_BR suffix on the class name. It then asks getContents for
 * the key/value table once and caches it. Callers afterwards fetch strings by key, such as
 * NAMESPACE_NOT_NULL or TYPE_MESSAGE. A key that is not listed here is resolved through the parent
 * bundle chain that getBundle builds from the shorter locale names.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work itself. A subclass only has to return its rows from
 * getContents, so the class holds no per-instance state. Every instance shares the one static
 * table.
 */
public class AppsContextMsg_pt_BR extends ListResourceBundle
{

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it on
   * first access and loads every row into its own map. After that, getString and getObject answer
   * from that map, so this method is not called for each lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair: the key string first, then the displayed text. Keys and values
   * must be non-null, because ListResourceBundle throws NullPointerException while loading a row
   * with a null key or value. If a key appears twice, the later row replaces the earlier one in
   * the map. The OEM value holds a {0} placeholder, so it needs MessageFormat-style formatting
   * with one argument before it reads correctly. APPSCONTEXT maps to its own name, so the key text
   * is what gets displayed.
   */
  static final Object contents[][] =
                                 {
    { "APPLICATION_CONTEXTS","Contextos de Aplicação" },
      { "INFO_ADD_DRIVING","O valor do atributo do Contexto-Guia determina qual grupo de política VPD precisa ser forçado ao acessar esse Objeto." },
      { "TYPE","Tipo" },
      { "EDS","Contexto de Aplicação Inicializado Globalmente" },
      { "RELATED_LINKS","Links Relacionados" },
      { "HEADER_OVERVIEW","Visão Geral dos Contextos de Aplicação" },
      { "OVERVIEW_APPSCONTEXT","Contexto de Aplicação é um recurso de segurança do banco de dados que permite o desenvolvimento de aplicações baseado nas informações da sessão do usuário. O contexto de aplicação fornece uma forma de definir, configurar e acessar os atributos da aplicação de tamanho variável e seus valores em um cache de dados seguro disponível na Área Global do Usuário (UGA) ou na Área Global do Sistema (SGA). Esses atributos podem ser usados por uma aplicação para impor o controle de acesso - especificamente o controle de acesso detalhado. " },
      { "APPSCONTEXT","APPSCONTEXT" },
      { "NAMESPACE","Namespace" },
      { "PACKAGE_SCHEMA","Esquema do Pacote" },
      { "PACKAGE_NAME","Nome do Pacote" },
      { "EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME","Exemplo: Nome do Esquema do Pacote Name.Pacote" },
      { "ACCESS_METHOD","Método de Acesso" },
      { "OEM","Oracle Enterprise Manager ({0}) - " },
      { "NO_NAMESPACES_FOUND","Nenhum Namespace Encontrado" },
      { "NO_DRIVING_CONTEXT_FOUND","Nenhum Contexto-Guia Encontrado" },
      { "APPSCONTEXT_LIST_SUMMARY","Tabela do Contexto de Aplicação" },
      { "DRIVING_CONTEXT","Contexto-Guia" },
      { "ATTRIBUTE","Atributo" },
      { "SCHEMA","Esquema" },
      { "OBJECT","Objeto" },
      { "OBJECT_TYPE","Tipo de Objeto" },
      { "TYPE_MESSAGE","Escolha a seguir o tipo de Contexto de Aplicação. Dependendo de onde os dados do contexto foram armazenados e como as atualizações foram feitas, há dois tipos de Contextos de Aplicação - Contexto de Aplicação Baseado na sessão segura (ou Local) (no qual os dados do contexto são armazenados na sessão do usuário do banco de dados (UGA) e somente podem ser definidos pelo pacote PL/SQL naquele comando) e Contexto de Aplicação Não Baseado em Sessão (ou Global) (no qual os dados do contexto são armazenados no SGA (System Global Area)." },
      { "PAGE_MESSAGE","Especifique um nome para o namespace do Contexto de Aplicação, o pacote PL/SQL associado que define/redefine os atributos do contexto e o tipo de Contexto de Aplicação." },
      { "ADD_DRIVING_CONTEXT_HEADER","Adicionar Contexto-Guia" },
      { "DRIVING_CONTEXT_INST","Como opção, forneça os atributos do contexto-guia a seguir. Um contexto-guia da aplicação implementa a Segurança Detalhada Particionada, através da determinação de grupos de política a serem ativados para a sessão do usuário, definindo o nome dos grupos de política em um contexto da aplicação. " },
      { "DRIVING_CONTEXT_INST2","Cada um dos Objetos do Esquema a seguir está associado a vários grupos de política. No tempo de execução, o servidor recupera o nome do grupo de políticas a ser ativado do valor do atributo deste contexto. Quando o contexto-guia não for definido, serão impostas as políticas de todos os grupos de política." },
      { "EXMP_FOR_PACKAGE_NAME","Exemple: Nome do Pacote Schema.Pacote" },
      { "ACCESSED_LOCALLY","Baseado em sessão segura - Acessado Localmente" },
      { "INIT_EXTERNALLY","Baseado em sessão segura - Inicializado Externamente" },
      { "INIT_GLOBALLY","Baseado em sessão segura - Inicializado Globalmente" },
      { "ACCESSED_GLOBALLY","Não baseado em sessão - Acessado Globalmente" },
      { "TIP_ACCESSED_LOCALLY","Os atributos de contexto podem ser inicializado a partir das informações de sessão do usuário, mas somente podem ser definidos pelo pacote associado ao namespace do contexto da aplicação." },
      { "TIP_INIT_EXTERNALLY","Recursos externos como uma interface OCI, um processo da fila de jobs etc, fornecem valores para inicialização dos atributos de contexto, mas não podem ignorar os pacotes de PL/SQL para definir o contexto." },
      { "TIP_INIT_GLOBALLY","Com base no contexto de identidade do usuário os atributos são inicializados a partir dos valores, em uma localização centralizadas (Oracle Internet Directory), que armazena a lista de usuários e seu contexto de aplicação." },
      { "TIP_ACCESSED_GLOBALLY","Usado por usuários de vários ambientes que acessam o banco de dados através dos pools de conexão, este contexto de aplicação pode ser compartilhado entre as sessões confiáveis." },
      { "NAMESPACE_NOT_NULL","O namespace não pode ficar vazio" },
      { "PACKAGE_NOT_NULL","O nome do pacote não pode ficar vazio" },
      { "OBJECT_NAME_NOT_NULL","O Nome do Objeto não pode ficar vazio" },
      { "ATTRIBUTE_NOT_NULL","O atributo não pode ficar vazio" },
      { "SEARCH_MESSAGE","Informe o nome do namespace do Contexto de Aplicação para filtrar os resultados que você visualiza ou pressione o botão Ir, sem fornecer nenhum namespace, para exibir a lista completa de Contextos de Aplicação." }
                                 };

}
