/*
 * Serves a two-dimensional table of SGA memory components backed by a shared Memory object, in one
 * of two layouts chosen by the auto-tuning flag. With the flag off, getDataAt routes to
 * getDataAtSGATab, which gives five read-only rows. With the flag on, it routes to
 * getDataAtDisableAutoTuningPage, which adds a total SGA row and shows current and new sizes side
 * by side. Edits flow back through setDataAt into the Memory object's new-size and unit fields,
 * which initializeDisableAutoTuningPage seeds from the current values. setMemoryObject and
 * setMsgBundle must be called before any read, because every label and value goes through them.
 */
package oracle.sysman.emo.adm.instance.memory;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class SGAComponentsDataSource
extends AbstractTwoDDataSource
{
  /**
   * Source of every size and unit shown or edited; both read paths and all setters dereference it
   * without a null check, so it must be set before the table is used.
   */
  private Memory m_memoryObject;
	/**
	 * Selects the layout: true gives the six-row disable auto tuning page with editable new sizes,
	 * false the five-row SGA tab. SGAComponentsUIDataSource also reads it to pick column names,
	 * types, alignment and read-only cells.
	 */
	private boolean  m_bIsDisableAutoTuningPage = false;  
  /**
   * Held as Object, but each label read casts it to ResourceBundle, so anything else fails with
   * ClassCastException as soon as a label or column name is requested.
   */
  private Object msgBundle = null;
 
  public SGAComponentsDataSource()
  {
  }

 
  public void setMemoryObject(Memory memObj)
  {
    m_memoryObject = memObj;	
  }
	
  public void setMsgBundle(Object obj)
  {
    msgBundle = obj;
  }
	
  public Object getMsgBundle()
  {
    return msgBundle;
  }
	
	public void setIsDisableAutoTuningPage( boolean bDisableAutoTuning )
	{
		this.m_bIsDisableAutoTuningPage = bDisableAutoTuning;
	}
	
	public boolean isDisableAutoTuningPage()
	{
		return m_bIsDisableAutoTuningPage;
	}
	
  public int getColumnCount()
  {
    // Returns -1 in both modes; SGAComponentsUIDataSource computes its own column count from the
    // length of its column name arrays.
    return -1;	
  }	
	
  public int getRowCount()
  {
    // Rows 0 to 4 are shared pool, buffer cache, large pool, Java pool and other; the disable page
    // adds row 5 for total SGA, so a true flag gives 6 rows and false gives 5.
    if( m_bIsDisableAutoTuningPage )
    {
      return 6;
    }
    else
    {
      return 5;  
    }
  }
	
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if( m_bIsDisableAutoTuningPage )
    {
      return getDataAtDisableAutoTuningPage(rowIndex, columnIndex);	
    }
    else
    {
      return getDataAtSGATab(rowIndex, columnIndex);	
    }  
  }
	
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
		// Multi-item cell reader: only column 3 has items, where item 0 is a size and item 1 its
		// unit, taken from the minimum values for rows 0 to 3 and from the other size for row 4.
		// Any other column, row or item yields an empty string rather than null.
		if ( columnIndex != 3)
		  return "";
		switch (rowIndex)
		{
			case 0:
			  switch ( itemIndex )
				{
				  case 0:
					  return m_memoryObject.getMinSharedPoolSize();
				  case 1:
					  return m_memoryObject.getMinSharedPoolSizeUnit();
				  // Items past 1 fall through to the break and then to the empty-string return at
				  // the end.
				  default:
				}
			break;
			case 1:
			  switch ( itemIndex )
				{
				  case 0:
					  return m_memoryObject.getMinBufferCacheSize();
				  case 1:
					  return m_memoryObject.getMinBufferCacheSizeUnit();
				  default:
				}
			break;
			case 2:
			  switch ( itemIndex )
				{
				  case 0:
					  return m_memoryObject.getMinLargePoolSize();
				  case 1:
					  return m_memoryObject.getMinLargePoolSizeUnit();
				  default:
				}
			break;
			case 3:
			  switch ( itemIndex )
				{
				  case 0:
					  return m_memoryObject.getMinJavaPoolSize();
				  case 1:
					  return m_memoryObject.getMinJavaPoolSizeUnit();
				  default:
				}
			break;
			case 4:
			  switch ( itemIndex )
				{
				  case 0:
					  return m_memoryObject.getOtherSize();
				  case 1:
					  return m_memoryObject.getOtherSizeUnit();
				  default:
				}
			break;
			default:
		}
		return "";
	}
	
  /**
   * SGA tab cells: column 0 is the localized component label, column 1 the current dynamic size as
   * a plain number string, and column 2 the minimum size and unit joined by a space. Row 4 is the
   * exception and shows the other size. Any unmatched row or column returns "".
   */
  public Object getDataAtSGATab(int rowIndex, int columnIndex)
  {
	  switch (rowIndex)
    {
      // shared pool
      case 0:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("SHAREDPOOL");
          case 1:
						// Size is stored as a string and its unit as a name; parseLong throws
						// NumberFormatException on null or non-numeric text. getUnitIndex turns
						// the unit name into an index, and the result passes through
						// getOriginalValue and then adjustValueByUnit with target index 2. Every
						// row of this column is rescaled to the same target whatever unit it was
						// stored in.
						long size = Long.parseLong(m_memoryObject.getDynamicSharedPoolSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicSharedPoolSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit(value, (short) 2);
            return String.valueOf(value);  	
          case 2:
            // The minimum is shown as stored, not rescaled, so its unit text travels with it; a
            // null from either getter would appear as "null" through string concatenation.
            return m_memoryObject.getMinSharedPoolSize() + " " + m_memoryObject.getMinSharedPoolSizeUnit();
        }
      break;

      // buffer cache
      case 1:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("BUFFERCACHE");
          case 1:
						// Same parse-and-rescale pipeline as the shared pool row; every row of
						// both getDataAt methods repeats it with its own getters, so a change to
						// the conversion has to be made in each case.
						long size = Long.parseLong(m_memoryObject.getDynamicBufferCacheSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicBufferCacheSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          case 2:
            return m_memoryObject.getMinBufferCacheSize() + " " + m_memoryObject.getMinBufferCacheSizeUnit();
        }
      break;

      // Large pool
      case 2:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("LARGEPOOL");
          case 1:
						long size = Long.parseLong(m_memoryObject.getDynamicLargePoolSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicLargePoolSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          case 2:
            return m_memoryObject.getMinLargePoolSize() + " " + m_memoryObject.getMinLargePoolSizeUnit();
        }
      break;

			// Java pool
      case 3:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("JAVAPOOL");
          case 1:
						long size = Long.parseLong(m_memoryObject.getDynamicJavaPoolSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicJavaPoolSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          case 2:
           return m_memoryObject.getMinJavaPoolSize() + " " + m_memoryObject.getMinJavaPoolSizeUnit();
          }
      break;

    	//other
      case 4:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("OTHER");
          case 1:
						long size = Long.parseLong(m_memoryObject.getOtherSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getOtherSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          case 2:
            // Column 2 here reads the other size rather than a minimum, the same value the
            // three-argument getDataAt returns for row 4.
            return m_memoryObject.getOtherSize() + " " + m_memoryObject.getOtherSizeUnit();
        }
      break;
		}	
		return "";
  }
	
	/**
	 * Disable auto tuning page cells: column 0 is the label, column 1 the current dynamic size and
	 * column 2 the pending new size. Both sizes go through the same rescaling to index 2 and are
	 * returned as strings. Rows 0 to 3 read the new-size fields written by setDataAt and
	 * initializeDisableAutoTuningPage. Row 4 reads the other size and row 5 pairs the original SGA
	 * size with the current one.
	 */
	public Object getDataAtDisableAutoTuningPage(int rowIndex, int columnIndex)
  {
	  switch (rowIndex)
    {
      // shared pool
      case 0:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("SHAREDPOOL");
          case 1:
						long size = Long.parseLong(m_memoryObject.getDynamicSharedPoolSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicSharedPoolSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit(value, (short) 2);
						return String.valueOf(value);  	
          case 2:
						// Reuses size, unit and value declared in case 1, since all cases of a
						// Java switch share one scope and redeclaring them would not compile.
						size = Long.parseLong(m_memoryObject.getSharedPoolSize());
						unit = m_memoryObject.getUnitIndex(m_memoryObject.getSharedPoolSizeUnit());
						value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit(value, (short) 2);
						return String.valueOf(value);  	
        }
      break;

      // buffer cache
      case 1:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("BUFFERCACHE");
          case 1:
						long size = Long.parseLong(m_memoryObject.getDynamicBufferCacheSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicBufferCacheSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          case 2:
						size = Long.parseLong(m_memoryObject.getBufferCacheSize());
						unit = m_memoryObject.getUnitIndex(m_memoryObject.getBufferCacheSizeUnit());
						value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
        }
      break;

      // Large pool
      case 2:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("LARGEPOOL");
          case 1:
						long size = Long.parseLong(m_memoryObject.getDynamicLargePoolSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicLargePoolSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          case 2:
						size = Long.parseLong(m_memoryObject.getLargePoolSize());
						unit = m_memoryObject.getUnitIndex(m_memoryObject.getLargePoolSizeUnit());
						value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
        }
      break;

			// Java pool
      case 3:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("JAVAPOOL");
          case 1:
						long size = Long.parseLong(m_memoryObject.getDynamicJavaPoolSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicJavaPoolSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          case 2:
						size = Long.parseLong(m_memoryObject.getJavaPoolSize());
						unit = m_memoryObject.getUnitIndex(m_memoryObject.getJavaPoolSizeUnit());
						value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          }
      break;

    	//other
      case 4:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("OTHER");
          case 1:
						// Column 1 uses the dynamic other size while column 2 uses getOtherSize,
						// which setDataAt never writes, so this row never reflects an edit.
						long size = Long.parseLong(m_memoryObject.getDynamicOtherSize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getDynamicOtherSizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          case 2:
						size = Long.parseLong(m_memoryObject.getOtherSize());
						unit = m_memoryObject.getUnitIndex(m_memoryObject.getOtherSizeUnit());
						value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
        }
      break;

			// Total SGA
      case 5:
        switch (columnIndex)
        {
          case 0:
            return ((ResourceBundle)msgBundle).getString("TOTALSGA");
          case 1:
						// Row 5 reads the original SGA size in column 1 and the current SGA size
						// in column 2; neither can be changed through setDataAt.
						long size = Long.parseLong(m_memoryObject.getOriginalSGASize());
						short unit = m_memoryObject.getUnitIndex(m_memoryObject.getOriginalSGASizeUnit());
						long value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value,  (short) 2 );
						return String.valueOf(value);  	
          case 2:
						size = Long.parseLong(m_memoryObject.getCurrentSGASize());
						unit = m_memoryObject.getUnitIndex(m_memoryObject.getCurrentSGASizeUnit());
						value = MemoryAttributes.getOriginalValue( size, unit );
						value = MemoryAttributes.adjustValueByUnit( value, (short) 2 );
						return String.valueOf(value);  	
          }
      break;
		}	
		return "";
  }
	
	
  /**
   * Writes an edit back only on the disable auto tuning page and returns untouched on the SGA tab.
   * Column 2 sets the new size for rows 0 to 3, column 3 sets just the unit, and rows 4 and 5 and
   * other columns are ignored. The value is cast to String, so a non-String throws
   * ClassCastException.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
	  if( !m_bIsDisableAutoTuningPage )
    {
      return;
    }
		switch ( columnIndex )
    {
      case 2 : //New size
        switch (rowIndex)
        {
          case 0:  //Shared pool
			      m_memoryObject.setSharedPoolSize((String)obj);
			      // A typed size pins its unit to "MB": entering "256" in row 0 stores shared pool
			      // size "256" with unit "MB", replacing the unit copied by
			      // initializeDisableAutoTuningPage.
			      m_memoryObject.setSharedPoolSizeUnit("MB");
		      break;
        	case 1:  //Buffer cache
			      m_memoryObject.setBufferCacheSize((String)obj);
			      m_memoryObject.setBufferCacheSizeUnit("MB");
		      break;
        	case 2:  //Large pool
			      m_memoryObject.setLargePoolSize((String)obj);
			      m_memoryObject.setLargePoolSizeUnit("MB");
		      break;
        		case 3:  //Java pool
			      m_memoryObject.setJavaPoolSize((String)obj);
			      m_memoryObject.setJavaPoolSizeUnit("MB");
			    break;
        	default:
      		} //rowIndex
      		break;
          	case 3 : //Unit
        		switch (rowIndex)
        		{
          			case 0:  //Shared pool
          				m_memoryObject.setSharedPoolSizeUnit((String)obj);
          			break;
        			case 1:  //Buffer cache
          				m_memoryObject.setBufferCacheSizeUnit((String)obj);
          			break;
        			case 2:  //Large pool
          				m_memoryObject.setLargePoolSizeUnit((String)obj);
          			break;
        			case 3:  //Java pool
          				m_memoryObject.setJavaPoolSizeUnit((String)obj);
          			break;
        			default:
      		} //rowIndex
      		break;
 		} //columnIndex
  }
	
	/**
	 * Copies each pool's current dynamic size and unit into its new-size fields, so column 2 of
	 * the disable page starts equal to column 1 before any edit. Other and total SGA are not
	 * touched, and calling this again discards pending edits.
	 */
	public void initializeDisableAutoTuningPage()
	{
		// Set all the new values with original values first
		
		// shared pool
		m_memoryObject.setSharedPoolSize(m_memoryObject.getDynamicSharedPoolSize());
		m_memoryObject.setSharedPoolSizeUnit(m_memoryObject.getDynamicSharedPoolSizeUnit());

    // buffer cache
		m_memoryObject.setBufferCacheSize(m_memoryObject.getDynamicBufferCacheSize());
		m_memoryObject.setBufferCacheSizeUnit(m_memoryObject.getDynamicBufferCacheSizeUnit());

    // Large pool
		m_memoryObject.setLargePoolSize(m_memoryObject.getDynamicLargePoolSize());
		m_memoryObject.setLargePoolSizeUnit(m_memoryObject.getDynamicLargePoolSizeUnit());

    // Java pool
		m_memoryObject.setJavaPoolSize(m_memoryObject.getDynamicJavaPoolSize());
		m_memoryObject.setJavaPoolSizeUnit(m_memoryObject.getDynamicJavaPoolSizeUnit());
	}
	
  /**
   * Multi-item writer paired with the three-argument getDataAt: only column 3 is accepted, item 0
   * sets the size and item 1 the unit for rows 0 to 3, and other rows and items are ignored.
   * Unlike the three-argument setDataAt, it neither checks the auto-tuning flag nor forces a unit.
   */
  public void setDataAt(Object obj, int rowIndex, int columnIndex, int itemIndex)
  {
		if ( columnIndex != 3)
		  return;
		switch ( itemIndex )
		{
		  case 0:
			  switch (rowIndex)
        {
          case 0:  //Shared pool
			      m_memoryObject.setSharedPoolSize((String)obj);
		      break;
        	case 1:  //Buffer cache
			      m_memoryObject.setBufferCacheSize((String)obj);
		      break;
        	case 2:  //Large pool
			      m_memoryObject.setLargePoolSize((String)obj);
		      break;
        		case 3:  //Java pool
			      m_memoryObject.setJavaPoolSize((String)obj);
			    break;
        	default:
      		} //rowIndex
		  	break;
			case 1:
			  switch (rowIndex)
        {
          case 0:  //Shared pool
          	m_memoryObject.setSharedPoolSizeUnit((String)obj);
          break;
        	case 1:  //Buffer cache
          	m_memoryObject.setBufferCacheSizeUnit((String)obj);
          break;
        	case 2:  //Large pool
          	m_memoryObject.setLargePoolSizeUnit((String)obj);
          break;
        	case 3:  //Java pool
          	m_memoryObject.setJavaPoolSizeUnit((String)obj);
          break;
        	default:
      		} //rowIndex
      	break;
		}
  }
	
}
