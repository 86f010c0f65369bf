/*
 * Holds an ordered list of FeatureImpacted entries, used both for a patch's features and for the
 * mapping and usage tables. It is built empty or from a comma-separated string. copyMapping and
 * copyUsages apply the per-entry merge against another list. isUsed, getTotalUsage and toString
 * aggregate over the entries.
 */
package oracle.sysman.db.featurePatches;

import java.util.ArrayList;
import java.util.List;

// This is the collection of patch's features

public class FeatureImpactedList
{
   private List m_featuresImpacted;
   
   public FeatureImpactedList()
   {
      m_featuresImpacted = new ArrayList();
   }

   /**
    * The split does no trimming, so "A, B" yields " B" with a leading space, which must then match
    * mapping names exactly. "A,,B" yields an empty entry that can never be mapped and so counts as
    * used. Null or empty input gives an empty list.
    */
   public FeatureImpactedList( String sFeatures )
   {
      m_featuresImpacted = new ArrayList();
      if( sFeatures != null )
      {
         if( !sFeatures.equals("") )
         {
            String [] asFeatures = sFeatures.split(",");
            int asLength = asFeatures.length;
            for( int j = 0; j < asLength; j++ )
            {
               FeatureImpacted impFeat = new FeatureImpacted(asFeatures[j]);
               m_featuresImpacted.add( impFeat );                  
            }
         }
      }
   }
   
   public void addFeature( FeatureImpacted fi )
   {
      if( m_featuresImpacted != null )
      {
         m_featuresImpacted.add( fi );
      }
   }
   
   /**
    * Joins each entry's toString with ", "; an empty list gives "".
    */
   public String toString()
   {
      String sPrintString = "";
      if( m_featuresImpacted != null )
      {
         int l = m_featuresImpacted.size();
         for( int i = 0; i < l; i++ )
         {
            if (i != 0)
            {
               sPrintString = sPrintString + ", ";
            }
            FeatureImpacted impFeat = (FeatureImpacted) m_featuresImpacted.get( i );
            sPrintString = sPrintString + impFeat.toString();                  
         }         
      }
      return sPrintString;
   }
   
   /**
    * Does nothing when ulist is null or empty. Otherwise each entry updates itself in place; the
    * set call stores back the same object.
    */
   public void copyUsages( FeatureImpactedList ulist )
   {
      if( ulist != null )
      {
          int usize = ulist.size();
          if( usize > 0 )
          {
            int lsize = size();
            if( lsize > 0 )
            {
               for (int i=0; i < lsize; i++)
               {
                  FeatureImpacted currFeat = (FeatureImpacted) m_featuresImpacted.get( i );
                  currFeat.copyUsage(ulist);
                  m_featuresImpacted.set(i, currFeat);
               }
            }
          }
      }
   }

   /**
    * Has the same guards as copyUsages, but fills database names by matching patch-side names.
    */
   public void copyMapping( FeatureImpactedList ulist )
   {
      if( ulist != null )
      {
          int usize = ulist.size();
          if( usize > 0 )
          {
            int lsize = size();
            if( lsize > 0 )
            {
               for (int i=0; i < lsize; i++)
               {
                  FeatureImpacted currFeat = (FeatureImpacted) m_featuresImpacted.get( i );
                  currFeat.copyMapping(ulist);
                  m_featuresImpacted.set(i, currFeat);
               }
            }
          }
      }
   }

   public int size()
   {
      int i = 0;
      if( m_featuresImpacted != null )
      {
         i = m_featuresImpacted.size();
      }
      return i;
   }
   
   /**
    * Stops at the first used entry. An empty list gives false, while a single unmapped entry makes
    * the whole list used.
    */
   public boolean isUsed()
   {
    boolean isUsed = false;
    if ( m_featuresImpacted != null )
    {
      int iSize = size();
      if (iSize > 0)
      {
          for ( int cnt = 0; (!isUsed && (cnt < iSize)); cnt++)
          {
            FeatureImpacted fi_curr = (FeatureImpacted) m_featuresImpacted.get( cnt );
              if (fi_curr.isUsed())
            {
              isUsed = true;
              }
        }
      }
    }
    return isUsed;
   }
   
   /**
    * Returns the raw element, so callers cast it to FeatureImpacted.
    */
   public Object get( int i )
   {
      return m_featuresImpacted.get( i );
   }
   
   /**
    * Sums the detected usages of all entries; an empty list gives 0.
    */
   public int getTotalUsage()
   {
      int iUsg = 0;
      if( m_featuresImpacted != null )
      {
         int l = m_featuresImpacted.size();
         for( int i = 0; i < l; i++ )
         {
            FeatureImpacted impFeat = (FeatureImpacted) m_featuresImpacted.get( i );
            iUsg = iUsg + impFeat.getDetectedUsages();
         }      
      }
      return iUsg;
   }
}
