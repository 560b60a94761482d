package unnamed;

/**
 * Interface fields are implicitly public, static and final, so the repeated modifiers change
 * nothing.
 */
public interface ResultCodes {

    public static final int valueTen = 10;


     public final static  int codeTenThousandThirty = 10030;

         public static final int valueFive      = 5;

       public static final int valueSix = 6;

        public final static int codeTenThousandTwentyNine               = 10029;

                public final static  int valueSeven = 7;
}
