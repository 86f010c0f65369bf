/*
 * A data-object list that also records the last index passed to getItem, so getRenderingRowIndex
 * can report which row was most recently fetched.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import oracle.cabo.ui.data.DataObject;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

public class RenderingItemList extends GenDataObjectList
{
	private int m_rowIndex = 0;

	public RenderingItemList()
	    {
	        super();
	    }

		public RenderingItemList(boolean pieceMeal)

		
	    {
	        super(pieceMeal);
	    }

		public RenderingItemList(boolean pieceMeal, int blockSize)

		
	    {
	        super(pieceMeal, blockSize);
	    }

		// Remembers the index of the row being rendered
		@Override
		public DataObject getItem(int index)

		
		{
   		 // Stored before delegating; reads 0 until getItem is first called.
   		 m_rowIndex = index;

   		 return super.getItem(index);
		}

		public int getRenderingRowIndex()
		
		{
   		  return m_rowIndex;
		}
}
