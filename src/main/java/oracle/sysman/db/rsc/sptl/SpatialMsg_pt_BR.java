/*
 * Supplies the Brazilian Portuguese texts for the spatial column screens as a ListResourceBundle:
 * field labels, validation errors and longer instructions, each stored under a string key.
 * ResourceBundle.getBundle finds this class by the pt_BR suffix on the SpatialMsg base name.
 * ListResourceBundle then calls getContents once and builds its key lookup from the returned
 * pairs. The keys match those of the other locale variants, so the same key yields the translated
 * text in each locale.
 */
package oracle.sysman.db.rsc.sptl;

import java.util.ListResourceBundle;

/**
 * Holds no instance state. Everything beyond getContents comes from ListResourceBundle, which
 * caches the lookup after the first load.
 */
public class SpatialMsg_pt_BR extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle the first time a value is needed, and hands back the shared
   * static table itself, not a copy. A null key or value in it makes ListResourceBundle throw
   * NullPointerException. A key absent here is looked up in the parent bundle, if one is set.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs the key at index 0 with the text at index 1. Literals joined with + form one
   * string at compile time, so each later piece starts with a space to keep words apart. Entries
   * with {0} and {1}, such as BOUNDS_ORDER, take a dimension number and its name. Formatted by
   * java.text.MessageFormat with 2 and Y, that one reads: Dimensão 2, denominada "Y", o Limite
   * Superior deve ser igual ou superior ao Limite Inferior. The trailing spaces in SEARCH and
   * DESCRIPTION are part of the stored text.
   */
  static final Object[][] contents = 
  {
    { "DIM_NAME" , "Nome" },
    { "DIM_DESC", "Descrição" }, 
    { "LOWER_BOUND", "Limite Inferior" },
    { "UPPER_BOUND", "Limite Superior" },
    { "REMOVE", "Remover"},
    { "NO_ITEMS_FOUND", "Nenhum item encontrado"},
    
    { "INSTR_NUM_DIMS_TO_IDX", "Especifica o número de dimensões a serem indexadas."
                               + " Por exemplo, um valor de 2 faz com que as duas primeiras dimensões"
                               + " sejam indexadas. Deve ser menor que ou igual ao número de"
                               + " dimensões existentes (número de instâncias SDO_DIM_ELEMENT no array "
                               + "dimensional que descreve os objetos geométricos da coluna). "
                               + "Se o valor for 3 ou mais, o único operador Espacial que poderá"
                               + " ser usado nas geometrias indexadas será SDO_FILTER; os outros"
                               + " operadores ESPACIAIS não poderão ser usados." },

    { "INSTR_GEOMETRY_TYPE", "Este parâmetro é utilizado para garantir que todas as"
                             + " geometrias sejam de determinado tipo. Além disso, a especificação"
                             + " de 'POINT', por exemplo, permite um processamento otimizado dos"
                             + " dados pontuais." }, 

    { "INSTR_FREE_SLOTS_IN_IDX", "Especifica o percentual mínimo de slots em cada nó da árvore"
                                + " de índices que deverá permanecer vazio quando o índice for criado. Os slots"
                                + " que forem deixados vazios poderão ser preenchidos posteriormente quando novos"
                                + " dados forem inseridos na tabela. O valor pode variar de 0 a 50." },
    { "INSTR_WORK_TABLESPACE_IDX", "Especifica o tablespace para tabelas temporárias usadas na"
                                 +" criação do índice (aplica-se apenas a índices em árvore R). Como"
                                 + " os dados espaciais podem ser muito grandes, sugerimos especificar"
                                 + " um tablespace de trabalho."},

    { "DELETE", "Deletar"},
    { "TOLERANCE", "Tolerância" },
    { "TOLERANCE_EMPTY", "A Tolerância não pode ficar vazia" },
    { "TOLERANCE_NUMBER", "A Tolerância deve ser um número" },
    { "TOLERANCE_RANGE_GEODETIC", "A Tolerância Geodética não deve ser inferior a 0.05" },
    { "TOLERANCE_RANGE", "O valor da tolerância deve ser um número positivo superior a"
                         + " zero." },
    { "DIMENSION", "Dimensões" },
    { "DIMENSION_EMPTY", "Dimensão {0}, o Nome da Dimensão não pode estar vazio" },
    { "LOWER_BOUND_EMPTY", "Dimensão {0}, denominada \"{1}\", o Limite Inferior não pode estar vazio" },
    { "LOWER_BOUND_NUMBER", "Dimensão {0}, denominada \"{1}\", o Limite Inferior deve ser um número" },
    { "UPPER_BOUND_EMPTY", "Dimensão {0}, denominada \"{1}\", o Limite Superior não deve estar vazio" },
    { "UPPER_BOUND_NUMBER", "Dimensão {0}, denominada \"{1}\", o Limite Superior deve ser um número" },
    { "BOUNDS", "Bounds" },
    { "BOUNDS_ORDER", "Dimensão {0}, denominada \"{1}\", o Limite Superior deve ser igual ou superior ao Limite Inferior" },
    { "SRID", "SRID" },
    { "SRID_NUMBER", "O ID de Referência Espacial deve ser um número" },
    { "COORDINATE_SYSTEM", "Sistema Coordenado" },
    { "SPATIAL_REFERENCE_ID", "ID de Referência Espacial" }, 
    { "SPATIAL_TABLE_NAME", "Nome da Tabela Espacial" }, 
    { "ADD_ANOTHER_ROW", "Adicionar Outra Linha"},
    
    { "SEARCH", "Pesquisar "}, 
    { "DESCRIPTION", "Descrição "}, 
    { "SEARCH_COORDINATE_SYSTEM", "SRID e Sistema de Coordenadas" }, 
    { "SEARCH_SRID_INSTRUCTION", "A Pesquisa pode se basear no ID de Referência Espacial (SRID) ou no Sistema de Coordenadas" }, 
    { "SEARCH_SELECT_COORDINATE_SYSTEM", "Pesquisar e Selecionar: Sistema Coordenado" }, 
    { "SEARCH_SELECT_SRID", "Pesquisar e Selecionar: ID de Referência Espacial" }, 
    { "SPATIAL_INSTRUCTION", "Especifique os atributos espaciais para esta coluna. Primeiramente,"
                             + " escolha um ID de Referência Espacial que corresponda aos dados desta coluna."
                             + " Para um determinado ID de Referência Espacial, alguns atributos são"
                             + " somente para leitura ou restritos a uma faixa de valores." }
    
  };
}
