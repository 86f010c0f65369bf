/*
 * Builds a UIX table of initialization parameters in one of two modes fixed at construction. In
 * memory mode, populate lists the source's non-default memory parameters with their values. In the
 * other mode, it lists every parameter whose destination value differs, showing old and new values
 * with a localized DEFAULT label where a side has no explicit value. A second populate takes plain
 * name and value arrays, and selectValue serves cells of the inherited current row index and
 * localized texts.
 */
package oracle.sysman.db.util.testdb;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class InitParamsList extends UIXDataSource
{
   private static final Category       s_log = Category.getInstance (InitParamsList.class);
   private static int []               m_colTypes = {0, 0, 0};
   public static final int             NAME_INDEX = 0;
   public static final int             VALUE_INDEX = 1;
   public static final int             MOD_VALUE_INDEX = 2;
   public static final int             REASON_INDEX = 3;
   public static final int             TYPE_MEM_PARAMS = 0;
   /**
    * Any type other than TYPE_MEM_PARAMS, not just this value, takes the comparison path in
    * populate.
    */
   public static final int             TYPE_MODIFIED_PARAMS = 1;
   private Locale                      locale = null;
   private int                         type = TYPE_MEM_PARAMS;

   /**
    * The type picks which parameters populate(TestDBObject) lists; the locale picks the TestDBMsg
    * bundle for every label.
    */
   public InitParamsList(Locale locale, int type)
      {
         super(4); // Number of columns
         setBlockSize(25);
         this.locale = locale;
         this.type = type;
      } // End of constructor - InitParamsList

   public String getFilteredInitParamsAlterText()
      {
         ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
         return rb.getString("FILTERED_INIT_PARAMS_ALTER_TEXT");
      } // End of method getFilteredInitParamsAlterText

   public void populate(TestDBObject object)
      {
         reset();
         // Loaded up front for the DEFAULT label, which only the comparison path uses.
         ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
         OneInitParameterAttribute initParamAttr[] = null;
         // Memory mode reads getMemoryParameters and other modes read getAllParameters; a null
         // result leaves the table empty.
         if (type == TYPE_MEM_PARAMS)
            initParamAttr = object.getInitParams().getMemoryParameters();
         else
            initParamAttr = object.getInitParams().getAllParameters();
         int   rowNum = -1;
         if (initParamAttr != null)
            {
               for (int i = 0; i < initParamAttr.length; i++)
                  {
                     if (type == TYPE_MEM_PARAMS)
                        {
                           // Memory mode keeps only parameters set explicitly, and the
                           // modified-value column is not written for these rows.
                           if (initParamAttr[i].isDefault == false)
                              {
                                 rowNum++;
                                 addARow();

                                 putDataAt (rowNum, NAME_INDEX, initParamAttr[i].name);
                                 putDataAt (rowNum, VALUE_INDEX, initParamAttr[i].value);
                              } // End if (initParamAttr[i].isDefault...)
                        } // End if (type == TYPE_MEM_PARAMS)...
                     else // populate the list of all init params that we are trying to set in the new DB
                        {
                          // When the source value is the default, a row appears only if the
                          // destination has an explicit value that differs. For example, a source
                          // value of 100 and a destination of 200 gives name, DEFAULT, 200, while
                          // a null destination value gives no row.
                          if (initParamAttr[i].isDefault == true ) {
                                 if ( object.getDestInitParamValue(initParamAttr[i].name) != null &&
				    !initParamAttr[i].value.equals (object.getDestInitParamValue(initParamAttr[i].name)))
                                    {
                                       rowNum++;
                                       addARow();

                                       putDataAt (rowNum, NAME_INDEX, initParamAttr[i].name);
                                       putDataAt (rowNum, VALUE_INDEX, rb.getString("DEFAULT"));
                                       putDataAt (rowNum, MOD_VALUE_INDEX, object.getDestInitParamValue(initParamAttr[i].name));
                                    } // End if !initParamAttr...
                           } // End if (initParamAttr[i].isDefault==true)
                           else
                              {
                                 // For a source value set explicitly, equals returns false on a
                                 // null destination value, so a parameter with no destination
                                 // value still gets a row. For example, source 100 with none at
                                 // the destination gives name, 100, DEFAULT, and equal values give
                                 // no row.
                                 if (!initParamAttr[i].value.equals (object.getDestInitParamValue(initParamAttr[i].name)))
                                    {
                                       rowNum++;
                                       addARow();

                                       putDataAt (rowNum, NAME_INDEX, initParamAttr[i].name);
                                       putDataAt (rowNum, VALUE_INDEX, initParamAttr[i].value);
				       // A null destination value is shown with the localized DEFAULT label
				       // instead of being stored as null.
				       if(object.getDestInitParamValue(initParamAttr[i].name) == null)
				          putDataAt (rowNum, MOD_VALUE_INDEX, rb.getString("DEFAULT"));
				       else
                                          putDataAt (rowNum, MOD_VALUE_INDEX, object.getDestInitParamValue(initParamAttr[i].name));
                                    } // End if !initParamAttr...
                              } // End else - if (initParamsAttr[i].isDefault==true)
                        } // End else
                  } // End for i
            } // End if initParamAttr != null...
      } // End of method populate

   /**
    * Fills only the name and value columns from two parallel arrays, ignoring the type set in the
    * constructor. A null array leaves the table empty, and value must be at least as long as name.
    */
   public void populate(
      String    []    name,
      String    []    value
   )
      {
         reset();
         int   rowNum = -1;

         if ((name == null) || (value == null))
            return;
         else
            {
               for (int i = 0; i < name.length; i++)
                  {
                     rowNum++;
                     addARow();
                     putDataAt (rowNum, NAME_INDEX, name[i]);
                     putDataAt (rowNum, VALUE_INDEX, value[i]);
                  } // End for i
            } // End else
      } // End of method populate

   @Override
   public Object selectValue (RenderingContext context, Object select)
      {
         Object retObj = null;

         // origValue and modValue read the second and third columns of the current row; modValue
         // has no stored data on rows added in memory mode or by the array populate. numRows gives
         // the row count, and unknown keys go to the superclass.
         if      (select.equals("name"))
            retObj = getDataAt(m_rowIndex, NAME_INDEX);
         else if (select.equals("origValue"))
            retObj = getDataAt(m_rowIndex, VALUE_INDEX);
         else if (select.equals("modValue"))
            retObj = getDataAt(m_rowIndex, MOD_VALUE_INDEX);
         else if (select.equals("numRows"))
            retObj = new Integer(getRowCount());
         else if (select.equals("filteredInitParamsAlterText"))
            retObj = getFilteredInitParamsAlterText();
         else if (select.equals("filteredInitParamsSummary"))
            {
               ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
               retObj = rb.getString("FILTERED_INIT_PARAMS_SUMMARY_TEXT");
            }
         else if (select.equals("memParamsSummary"))
            {
               ResourceBundle rb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
               retObj = rb.getString("MEM_PARAMS");
            }
         else
            retObj = super.selectValue (context, select);
         return (retObj);
      } // End of method selectValue

   public void putDataAt(int row, int col, Object data)
      {
         setDataAt (row, col, data);
      } // End of method putDataAt

   public void addARow()
      {
         addRows(1);
      } // End of method addARow
   public int getTableBlockSize()
      {
         return super.getBlockSize();
      } // End of method getTableBlockSize
} // End of class InitParamsList
