/*
 * Holds one part of a Konzert plan as six immutable ints, one per column of the konzert table,
 * with value-based equality, hashing and a readable string form.
 */
package app.notes;

public final class KonzertEntity {
   public final int id;
   public final int teil;
   public final int delay;
   public final int pageAn;
   public final int pageEnd;
   public final int interval;

   public KonzertEntity(int id, int teil, int delay, int pageAn, int pageEnd, int interval) {
      this.id = id;
      this.teil = teil;
      this.delay = delay;
      this.pageAn = pageAn;
      this.pageEnd = pageEnd;
      this.interval = interval;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KonzertEntity)) {
         return false;
      } else {
         KonzertEntity that = (KonzertEntity)other;
         // Equality compares all six fields, id included, so two parts with the same settings but
         // different ids are unequal.
         if (this.id != that.id) {
            return false;
         } else if (this.teil != that.teil) {
            return false;
         } else if (this.delay != that.delay) {
            return false;
         } else if (this.pageAn != that.pageAn) {
            return false;
         } else if (this.pageEnd != that.pageEnd) {
            return false;
         } else {
            return this.interval == that.interval;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, consistent with equals; for
      // example, id 1 and every other field 0 gives 1 × 31^5 = 28629151.
      return ((((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.teil)) * 31 + Integer.hashCode(this.delay)) * 31 + Integer.hashCode(this.pageAn)) * 31 + Integer.hashCode(this.pageEnd)) * 31 + Integer.hashCode(this.interval);
   }

   @Override
   public final String toString() {
      return "KonzertEntity(id=" + this.id + ", teil=" + this.teil + ", delay=" + this.delay + ", pageAn=" + this.pageAn + ", pageEnd=" + this.pageEnd + ", interval=" + this.interval + ")";
   }
}
