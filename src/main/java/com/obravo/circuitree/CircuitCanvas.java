package com.obravo.circuitree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obravo.circuitree.Resources.CircuitValues;

/**
 * Draws a circuit schematic with a label and value for each component, highlights the selected
 * component and its paired group, and supports panning and stepped zoom. Touching a component
 * opens the editor in the hosting SimulatorActivity.
 */
public class CircuitCanvas extends View {

    /*---Circuit schematic values---*/
    private VectorDrawableCompat circuitVector;
    private int circuitWidth;								//Schematic width in pixels
    private int circuitHeight;								//Schematic height in pixels
    private float scale = 1;								//Scale, values should be between MAX_ZOOM and MIN_ZOOM
    private Paint textPaint;
    private Paint linePaint;

    /*---Circuit components data---*/
    private int circuitIndex;								//Represents the position of the circuit in the array(1st circuit index=0)
    /**
     * Indexed as [type][slot][field]. A slot whose value field is 0 counts as absent when drawing
     * and hit testing.
     */
    private float[][][] components;						//{[V][R][C][T][D][OPA][S][L]}[10][10]
    //floats: [0]Value, [1]PosX, [2]PosY, [3]Rotation, [4]LabelX, [5]LabelY, [6]Multiplier, [7]Enabled, [8]Group paired.
    private Bitmap[] componentsImages;					//Store the bitmap for every component
    private Rect[][] selectionRects;

    /*---Variables for calculations---*/
    private float screenRatio;								//Ratio between the real image size and the screen
    private int transX, transY, oldTransX, oldTransY;		//Translation values, to move circuit image
    private int tX,tY,startX,startY;	//X and Y reference points to translate with touch events
    private Rect fingerRect;
    private boolean first;									//Indicates if the canvas was initialized
    private int realWidth, realHeight;						//Schematic width and height plus labels
    private int cWidth, cHeight;							//Canvas dimensions
    private SimulatorActivity simulatorActivity;			//To show and hide editor view
    private boolean editorState;
    private int selectedType = -1, selectedComponent = -1;

    /*---Constants---*/
    private final float MARGIN = 0.9f;						//Maximum percentage of the screen that the circuit can occupy
    private final float MAX_ZOOM = .50f;					//Zooms In
    private final float MIN_ZOOM = .15f;					//Zooms out
    private final String[] compLabels = {"V", "R", "C", "T", "LD", "OA", "S", "L", "I"}; //Labels shown for every component in the circuit

    //Initialize variables and fill the Components array
    public CircuitCanvas(Context context, int circuitIndex){
        super(context);
        this.circuitIndex = circuitIndex;
        simulatorActivity = (SimulatorActivity) context;

        //Copy the data in the new array, if there is different amounts of components in each category this loops helps
        components = new float[10][10][10];
        float compList[][][] = CircuitValues.CircuitCompList[circuitIndex];
        for(int i = 0; i < compList.length; i++){
            for(int j = 0; j < compList[i].length; j++){
                for(int k = 0; k < compList[i][j].length; k++){
                    components[i][j][k] = compList[i][j][k];
                }
            }
        }

        //Load images for every component
        componentsImages = new Bitmap[9];
        for(int i = 0; i<componentsImages.length; i++){
            // After the copy every row has length 10, so this loads an image for all nine types.
            if(components[i].length>0){
                componentsImages[i] = BitmapFactory.decodeResource(getResources(), CircuitValues.ComponentsResources[i]);
            }
        }
        linePaint = new Paint();
        linePaint.setColor(Color.rgb(220,220,220));

        selectionRects = new Rect[9][10];
        fingerRect = new Rect();
    }

    //Called when the editor finishes editing the component, receives the array and updates data.
    public void refreshComponents(float[][][] components){
        this.components = components;
    }

    @Override
    public void onDraw(Canvas canvas){
        //Check first execution
        if(!first){
            initialize(canvas);
        }
        //Pains the background
        canvas.drawColor(Color.rgb(245,245,245));
        //Start the schematic
        canvas.save();
        //Translate to pos
        canvas.translate(transX* scale, transY* scale);
        //Scales
        canvas.scale(scale, scale, (circuitWidth / 2) + transX, (circuitHeight / 2) + transY);
        //Moves to the center of the screen
        canvas.translate(((cWidth / 2) - (circuitWidth / 2))/ scale, ((cHeight / 2) - (circuitHeight / 2))/ scale);
        //Finally draws the image
        circuitVector.draw(canvas);
        // The centering translate must not carry into the second pass, because labels, highlights
        // and selection rectangles add that offset themselves.
        canvas.restore();
        canvas.save();

        canvas.translate(transX* scale, transY* scale);
        canvas.scale(scale, scale, (circuitWidth / 2) + transX, (circuitHeight / 2) + transY);
        drawValues(canvas);
        // Rectangles are rebuilt on every draw in the same scaled space as the labels. Touches are
        // tested against the last drawn layout.
        setSelectionRectangles();

        //Highlight component if there is one selected
        highlightComponent(selectedType,selectedComponent,canvas,true);

        canvas.restore();
    }

    //Called to initialize the canvas on the first execution.
    public void initialize(Canvas canvas){
        first = true;
        cWidth = canvas.getWidth();
        cHeight = canvas.getHeight();
        //Gets screen ratio, image should be a Sample 100x100px image
        screenRatio = ((float) BitmapFactory.decodeResource(getResources(), R.drawable.image_ratio_sample).getWidth()) / 100.0f;
        //Get the schematic image
        circuitVector = VectorDrawableCompat.create(getResources(), CircuitValues.Schematics[circuitIndex], null);
        circuitWidth = circuitVector.getIntrinsicWidth();
        circuitHeight = circuitVector.getIntrinsicHeight();
        // The vector draws only inside its bounds, so it is sized to its intrinsic dimensions.
        circuitVector.setBounds(0, 0, circuitWidth, circuitHeight);
        //New scale for bigger schematics
        setSchematicScale();
        //Create a Paint for the components labels, and later to draw the components values
        textPaint = new Paint();
        textPaint.setColor(Color.rgb(128,128,128));
        // The size is in unscaled canvas units. For example, a 1080-wide canvas gives 120, which
        // shows as 120*scale on screen.
        textPaint.setTextSize(cWidth / 9);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }


    public void zoomCanvas(boolean in){
        // Steps by 0.05 only while scale is inside the limits. The view redraws either way.
        if(in && scale <MAX_ZOOM){
            scale +=0.05f;

        }else if(!in && scale>MIN_ZOOM) {
            scale -=0.05f;
        }
        invalidate();
    }

    //Receives touch events
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Stored before the switch because setFingerRect reads them.
        tX = (int) event.getX();
        tY = (int) event.getY();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                setFingerRect();
                // Only enabled components (field 7 == 1) with a rectangle from the last draw can
                // be hit. The loop stops at the first hit. Rect.intersect shrinks the stored
                // rectangle to the overlap, which is harmless because rectangles are rebuilt on
                // the next draw.
                hit:
                for(int i=0;i<9; i++){
                    for(int j=0; j<10; j++){
                        if(selectionRects[i][j]!=null && components[i][j][7]==1){
                            if(selectionRects[i][j].intersect(fingerRect)){
                                if(selectedType!=i || selectedComponent!=j) {
                                    //Highlight this component
                                    selectedType = i;
                                    selectedComponent = j;
                                    //Send info to the editor
                                    simulatorActivity.openEditor(i,j);
                                    editorState = true;
                                    //Refresh view
                                    invalidate();
                                }else{
                                    //If it has a highlighted component and the same is selected, then close editor and remove rects.
                                    deselect(true);
                                }
                                break hit;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the down point and added to the offset saved at the
                // last ACTION_UP. It is then clamped to half the canvas each way, for example to
                // [-540, 540] on a 1080-wide canvas.
                transX = (tX - startX) + oldTransX;
                transY = (tY - startY) + oldTransY;
                transX = Math.max(-cWidth / 2, Math.min(cWidth / 2, transX));
                transY = Math.max(-cHeight / 2, Math.min(cHeight / 2, transY));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                oldTransX = transX;
                oldTransY = transY;
                break;
        }
        return true;
    }

    //Paints a rotated bitmap on its position, who calls this method also should call in canvas.save() and restor()
    //The boolean will indicate if also it should hightlight the parallel components
    private void highlightComponent(int compType, int compIndex, Canvas canvas, boolean highlightParallels){
        // -1 in either index means nothing is selected. The paired list is padded with -1, so
        // those padding entries stop here.
        if(compType!=-1 && compIndex!=-1) {
            // Field 3 counts quarter turns. For example, 1 gives 90 degrees, and 4 gives a full
            // turn that is also flipped vertically.
            int rotation = ((int) (components[compType][compIndex][3]) * 90);
            int positionX = ((int) (components[compType][compIndex][1]));
            int positionY = ((int) (components[compType][compIndex][2]));
            Bitmap bitImage = componentsImages[compType];
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);

            //When rotated a full turn mirror the image in the Y direction
            if(rotation==(4*90)){
                matrix.postScale(1, -1);
            }

            //Create another rotated copy of the image and saves it in tmpImage
            Bitmap tmpImage = Bitmap.createBitmap(bitImage, 0, 0, bitImage.getWidth(), bitImage.getHeight(), matrix, true);

            //Draw the image in the desired position and scale
            canvas.drawBitmap(tmpImage,(((cWidth/2)-(circuitWidth/2))/ scale)+(positionX*screenRatio), (((cHeight/2)-(circuitHeight/2))/ scale)+(positionY*screenRatio),null);
            //For example, When a position in the image point is 100% by X, the multiply by the screen ratio:
            //    screenRatio*100px --> example: (sample image is 100x100, so if the screen ratio is a 5 means the image being used is 500x500
            //                          so the position in the pixels of the canvas will be 500 for X and 500 for Y
            if(highlightParallels){
                //In case the selected component has parallel complements it calls this method recursively on them to highlight them
                int[] paired = getPairedComponentsIndexes(compType, compIndex);
                // Recursion goes only one level deep because the inner call passes false.
                for(int i=0; i<paired.length; i++){
                    //In order to draw in the canvas the translations and scale the canvas is saved and restored in the code that preceded
                    //the method call, thus the recursive call must not try to save and restore canvas.
                    highlightComponent(compType,paired[i],canvas,false);
                }
            }
        }
    }

    /*---              Returns an array with position of the parallel components in the components array for the query index           ---*/
    private int[] getPairedComponentsIndexes(int queryType, int queryIndex){
        // Always 10 entries, with the matches first and -1 in the rest. Since the query slot is
        // excluded, at most 9 matches fit.
        int[] compIndexes = new int[10];
        for(int i=0; i<compIndexes.length; i++){
            compIndexes[i] = -1;
        }

        // Group 0 means unpaired, and type 6 never pairs.
        if(queryType==-1 || queryIndex==-1 || ((int) components[queryType][queryIndex][8])==0 || queryType==6){
            return compIndexes;
        }

        int queryGroup = ((int) components[queryType][queryIndex][8]);
        int found = 0;
        for(int i=0; i<components[queryType].length; i++){
            if(components[queryType][i].length!=0 && ((int)components[queryType][i][8])==queryGroup && i!=queryIndex){
                compIndexes[found] = i;
                found++;
            }
        }
        return compIndexes;
    }

    //Checks if the given array of integers contain the integer flag
    private boolean arrayContains(int[] array, int flag){
        // Callers pass slot numbers of 0 or more, so the -1 padding never matches.
        boolean contains = false;
        for(int i=0; i<array.length;i++){
            if(array[i]==flag){
                contains = true;
                break;
            }
        }
        return contains;
    }

    private void setSelectionRectangles(){
        for(int type=0; type<9; type++){
            for(int comp=0; comp<10; comp++){
                if(components[type].length>comp && components[type][comp][0]!=0){
                    selectionRects[type][comp] = new Rect();
                    selectionRects[type][comp].left = (int) ((((cWidth/2)-(circuitWidth/2))/ scale)+(components[type][comp][1]*screenRatio));
                    selectionRects[type][comp].top = (int) ((((cHeight/2)-(circuitHeight/2))/ scale)+(components[type][comp][2]*screenRatio));
                    // Rotations 1 and 3 turn the image sideways, so its width and height swap. 4 is a
                    // full turn, mirrored, and keeps them.
                    if(components[type][comp][3]%2==0){
                        selectionRects[type][comp].right = (int) ((((cWidth/2)-(circuitWidth/2))/ scale)+(components[type][comp][1]*screenRatio) + componentsImages[type].getWidth());
                        selectionRects[type][comp].bottom = (int) ((((cHeight/2)-(circuitHeight/2))/ scale)+(components[type][comp][2]*screenRatio) + componentsImages[type].getHeight());
                    }else{
                        selectionRects[type][comp].right = (int) ((((cWidth/2)-(circuitWidth/2))/ scale)+(components[type][comp][1]*screenRatio) + componentsImages[type].getHeight());
                        selectionRects[type][comp].bottom = (int) ((((cHeight/2)-(circuitHeight/2))/ scale)+(components[type][comp][2]*screenRatio) + componentsImages[type].getWidth());
                    }
                }
            }
        }
    }

    //Maps the touched point into schematic coordinates, as a square a tenth of the canvas wide
    private void setFingerRect(){
        // This undoes the draw transform. The second draw pass maps a point X on screen to s*X +
        // p*(1-s) + s*transX, where p is the scale pivot, so the inverse is X = (x + p*(s-1))/s -
        // transX.
        int pivotY = (circuitHeight/2)+ transY;
        // The size is in screen pixels, so dividing by scale gives cWidth/10 canvas units. For
        // example, 1080 and 0.5 give 54 px, which is 108 units. The square extends right and down
        // from the touch point.
        int unit = (int) ((cWidth/10)* scale);
        fingerRect.left = (int) (((tX+((((circuitWidth/2)+ transX) )*(scale-1)) )/ scale)- transX);
        fingerRect.top = (int) ((tY+(pivotY*(scale-1)))/ scale-transY);
        fingerRect.right = (int) ((tX+unit+(((circuitWidth/2)+transX)*(scale-1)))/ scale-transX);
        fingerRect.bottom = (int) (((tY+unit+pivotY*(scale-1)))/ scale-transY);
    }

    //Draws the component labels, and the values if there is any
    private void drawValues(Canvas canvas){
        //Gets the array indexes for every component that has a parallel partner, used to set a color when we select one of them
        int[] paired = getPairedComponentsIndexes(selectedType,selectedComponent);

        //Loop to check every component value
        for(int type=0; type<9; type++){
            for(int comp=0; comp<10; comp++){
                //If there is a component of this type in the circuit, the first will be a value greater than 0, so this continues
                //to print this type of component on the screen, if not it continues with the next type
                if(components[type].length>comp && components[type][comp][0]!=0){
                    //Check if this component is selected, or paired with selected, to set a diferent color to draw its values
                    if(type==selectedType && (comp==selectedComponent || arrayContains(paired,comp))){
                        textPaint.setColor(Color.rgb(17,101,166));
                    }else{
                        //If the component is enabled then set color to dark gray, or to light gray if is not enabled
                        if(components[type][comp][7]==1){
                            textPaint.setColor(Color.rgb(128,128,128));
                        }else if(components[type][comp][7]==0) {
                            textPaint.setColor(Color.rgb(165,165,165));
                        }
                    }
                    //Print labels using parameters
                    canvas.drawText(compLabels[type]+(comp+1), (((cWidth/2)-(circuitWidth/2))/ scale)+(components[type][comp][4]*screenRatio), (((cHeight/2)-(circuitHeight/2))/ scale)+(components[type][comp][5]*screenRatio), textPaint);
                    //Print values if is not transformer, Diode or Opam
                    if(type<3 || type>5){
                        //Additional characters for the values of ohms and farads, they change depending if there is a mu(micro), m(mili), K(kilo), M(Mega) to write it.
                        String value = Float.toString(components[type][comp][0])+CircuitValues.MULTIP[((int)components[type][comp][6])]+CircuitValues.COMP_UNITS[type];
                        // The value is drawn 45 units below the label, scaled by screenRatio.
                        canvas.drawText(value, (((cWidth/2)-(circuitWidth/2))/ scale)+(components[type][comp][4]*screenRatio), (((cHeight/2)-(circuitHeight/2))/ scale)+((components[type][comp][5]+45)*screenRatio), textPaint);
                    }
                }
            }
        }
    }

    //Sets a value for the selected float, in this case the selectedType and selectedComponent should be already initialized with no
    //-1 variables, otherwise it will crash because the components array does not have any type -1 or any component -1
    public void setValue(int type,int comp, int floatIndex, float value){
        components[type][comp][floatIndex] = value;
    }

    public void refreshComponent(int type,int comp, float value, float multip){
        components[type][comp][0] = value;
        // Field 6 is the multiplier index read by drawValues.
        components[type][comp][6] = multip;
    }


    public void deselect(boolean updateScreenNow){
        selectedType = -1;
        selectedComponent = -1;
        // The view redraws on every call. The editor closes only when updateScreenNow is true.
        invalidate();
        if(updateScreenNow){
            simulatorActivity.closeEditor();
            editorState = false;
        }

    }

    //This determines the screen ratio of the schematic by looking for the farther component from X=0 and loading the image
    //by getting the width plus the distance to 0. It does the same also for Y.
    private void setSchematicScale(){
        realWidth = circuitWidth;
        realHeight = circuitHeight;
        //getFartherValue returns the farthest label position forward or backward on each axis
        //First search increases schematic real size if the image is smaller than the components, then it runs the same for Y
        if(getFartherValue(0,true)>realWidth){
            realWidth = (int) getFartherValue(0,true);
        }
        if(getFartherValue(0,false)<0){
            realWidth += (getFartherValue(0,false)*-1);
        }
        if(getFartherValue(1,true)>realHeight){
            realHeight = (int) getFartherValue(1,true);
        }
        if(getFartherValue(1,false)<0){
            realHeight += (getFartherValue(1,false)*-1);
        }
        //Get ratios between schematic size and canvas size
        float ratioX = ((float)realWidth)/((float)cWidth);
        float ratioY = ((float)realHeight)/((float)cHeight);
        //If any ratio is more than the margin defined, then set a new scale, else it stays 1, unscaled
        if(ratioX>MARGIN || ratioY>MARGIN){
            if(ratioX>ratioY){
                scale = ((cWidth*MARGIN)/realWidth);
            }else{
                scale = ((cHeight*MARGIN)/realHeight);
            }
        }
        //The value can not be bigger or smaller than a number defined in the constants
        scale =Math.max(MIN_ZOOM,Math.min(MAX_ZOOM,scale));
    }

    //Used to determine the scale that the new schematic image should use to fit onscreen
    //First parameter: 0 = X, 1 = Y
    //Second parameter: true = forward/up, false = back/down
    private float getFartherValue(int pos, boolean forward){
        float tVal;
        float fartherVal = -100000;
        float fartherBack = 100000;
        //Iterates the full array to found the bigger value for the respective parameter
        for(int i=0; i<9;i++){
            if(components[i].length>0){
                for(int j=0; j<components[i].length; j++){
                    // Fields 4 and 5 are the label X and Y. Zero-filled slots take part too, so
                    // with any empty slot the back value is at most -100*screenRatio.
                    tVal = components[i][j][pos+4];
                    if(tVal>fartherVal){fartherVal = components[i][j][pos+4];}
                    tVal = components[i][j][pos+4];
                    if(tVal<fartherBack){fartherBack = components[i][j][pos+4];}
                }
            }
        }
        if(forward){
            // Pads 100 units beyond the extreme, then converts to pixels.
            return (fartherVal+100)*screenRatio;
        }else{
            return (fartherBack-100)*screenRatio;
        }
    }
}
