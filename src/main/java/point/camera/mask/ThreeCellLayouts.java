/*
 * Builds a list of three-region mask presets scaled to one pixel size. Each block fills a list of
 * four-corner quads, whose corners are fractions of the width and height, wraps the list in a
 * MaskLayer and appends it to the inherited layers list. Some blocks also attach decorations,
 * which pair a quad's position in that list with a drawable resource, and call setIndex with the
 * same position to single that quad out. Within a layer the quads either tile the area edge to
 * edge or lay a centre shape over a two-way split. The inline labels place h*0 at the top edge and
 * h*1 at the bottom.
 */
package point.camera.mask;

import android.graphics.PointF;

import java.util.ArrayList;

import skdgg.point.camera.R;

/**
 * A fixed set of 22 preset layouts. Each block appends exactly one MaskLayer built from three
 * quads, so a layout's position in layers equals the number in its heading.
 */
public class ThreeCellLayouts extends BaseLayout{
	/**
	 * Every corner is a fraction of width or height, multiplied as float. A width or height of 0
	 * collapses every corner on that axis to 0, and no bounds are checked here.
	 */
	public ThreeCellLayouts(int width, int height){
		super();
		// layers is replaced by a fresh list here, so after construction it holds only the presets
		// added below.
		this.layers=new ArrayList<>();
		// Converting once to float makes every corner a float product. With width=1080, w*0.5f is
		// 540.0 and w*0.3333333f is just under 360.
		float w=width;
		float h=height;
		/**布局0:最底层是竖向三分，后面一层将竖向三分的两边挖掉*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			// Neighbouring quads repeat the same float literal for a shared edge, so both compute
			// the same coordinate; with w=900, 0.3333333f gives about 299.99997 on each side.
			// Changing the literal on one side only opens a gap or an overlap.
			points.add(new PointF[]{
					new PointF(w*0.3333333f,h*1), 
					new PointF(w*0.3333333f,h*0), 
					new PointF(w*0.6666667f,h*0), 
					new PointF(w*0.6666667f,h*1)
			});
			// The left strip lists its corners from bottom-left round to top-left, while the
			// centre strip above starts at bottom-left going up. Corner order is not the same
			// across quads in this file.
			points.add(new PointF[]{
					new PointF(w*0,h*1), 
					new PointF(w*0.3333333f,h*1), 
					new PointF(w*0.3333333f,h*0), 
					new PointF(w*0,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0.6666667f,h*1), 
					new PointF(w*1,h*1), 
					new PointF(w*1,h*0), 
					new PointF(w*0.6666667f,h*0)
			});
			// The order of the adds fixes each quad's index within the layer, and decoration and
			// setIndex values in later blocks depend on that index.
			MaskLayer layer0=new MaskLayer(points);
			this.layers.add(layer0);
		}
		/**布局1:最底层是横向二分，上面一层将横向二分的两边挖掉,中心区域用圆形遮一下*/
		{
			// Two full-width halves split at half the height, then a centre square from 0.2 to 0.8
			// on both axes that overlaps both halves. At 1000x1000 that square runs from (200,200)
			// to (800,800).
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0,h*0), 
					new PointF(w*0,h*0.5f), 
					new PointF(w*1,h*0.5f), 
					new PointF(w*1,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0,h*0.5f), 
					new PointF(w*0,h*1), 
					new PointF(w*1,h*1), 
					new PointF(w*1,h*0.5f)
			});
			points.add(new PointF[]{
					new PointF(w*0.2f,h*0.2f), 
					new PointF(w*0.2f,h*0.8f), 
					new PointF(w*0.8f,h*0.8f), 
					new PointF(w*0.8f,h*0.2f)
			});
			MaskLayer layer1=new MaskLayer(points);
			// The first argument is an index into points, so 2 names the centre quad added last,
			// and the drawable is paired with that quad.
			layer1.decorations.add(new IntSize(2,R.drawable.mask_circle));
			// The 2 passed here is the position of the third quad in points, the same position the
			// decoration above refers to, so reordering the adds would detach both from the centre
			// shape.
			layer1.setIndex(2);
			this.layers.add(layer1);
		}
		/**布局2:最底层是横向二分，上面一层将横向二分的两边挖掉,中心空心区域用六边形遮一下*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			// The upper and lower quads stop at 0.58 of the width instead of running full width,
			// which leaves the right side to the third quad.
			points.add(new PointF[]{
					new PointF(w*0,h*0), 
					new PointF(w*0,h*0.5f), 
					new PointF(w*0.58f,h*0.5f), 
					new PointF(w*0.58f,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0,h*0.5f), 
					new PointF(w*0,h*1), 
					new PointF(w*0.58f,h*1), 
					new PointF(w*0.58f,h*0.5f)
			});
			// This quad starts at 0.42 of the width while the two above end at 0.58, so all three
			// overlap in a strip 0.16 wide; with a width of 1000 that strip runs from 420 to 580.
			points.add(new PointF[]{
					new PointF(w*0.42f,h*0.25f), 
					new PointF(w*0.42f,h*0.75f), 
					new PointF(w*1,h*0.75f), 
					new PointF(w*1,h*0.25f)
			});
			MaskLayer layer2=new MaskLayer(points);
			// Each of the three quads gets its own hexagon entry, keyed 0, 1 and 2 by its place in
			// points.
			layer2.decorations.add(new IntSize(0,R.drawable.mask_hexagon));
			layer2.decorations.add(new IntSize(1,R.drawable.mask_hexagon));
			layer2.decorations.add(new IntSize(2,R.drawable.mask_hexagon));
			// There is no setIndex call in this block, so this layer keeps whatever index
			// MaskLayer starts with.
			this.layers.add(layer2);
		}
		/**布局3:最底层是左右二分，中间盖一个菱形*/
		{
			{
				ArrayList<PointF[]> points=new ArrayList<PointF[]>();
				points.add(new PointF[]{
						new PointF(w*0,h*0), 
						new PointF(w*0,h*1), 
						new PointF(w*0.5f,h*1), 
						new PointF(w*0.5f,h*0)
				});
				points.add(new PointF[]{
						new PointF(w*0.5f,h*0), 
						new PointF(w*0.5f,h*1), 
						new PointF(w*1f,h*1), 
						new PointF(w*1f,h*0)
				});
				// A diamond whose corners sit on the quarter and half lines; with w=h=400 it
				// passes through (100,200), (200,300), (300,200) and (200,100), lying over the
				// seam between the two halves.
				points.add(new PointF[]{
						new PointF(w*0.25f,h*0.5f), 
						new PointF(w*0.5f,h*0.75f), 
						new PointF(w*0.75f,h*0.5f), 
						new PointF(w*0.5f,h*0.25f)
				});
				MaskLayer layer3=new MaskLayer(points);
				// The diamond at position 2 is singled out by index alone, because no decoration
				// is attached in this block.
				layer3.setIndex(2);
				this.layers.add(layer3);
			}
		}
		/**布局4:最底层式横向二分,上面一层将横向二分的两边挖掉,中心区域用桃心遮一下*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0,h*0), 
					new PointF(w*0,h*0.5f), 
					new PointF(w*1,h*0.5f), 
					new PointF(w*1,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0,h*0.5f), 
					new PointF(w*0,h*1), 
					new PointF(w*1,h*1), 
					new PointF(w*1,h*0.5f)
			});
			// This is the same centre square used in the circle and hexagon presets; only the
			// drawable paired with it differs.
			points.add(new PointF[]{
					new PointF(w*0.2f,h*0.2f), 
					new PointF(w*0.2f,h*0.8f), 
					new PointF(w*0.8f,h*0.8f), 
					new PointF(w*0.8f,h*0.2f)
			});
			MaskLayer layer4=new MaskLayer(points);
			layer4.decorations.add(new IntSize(2,R.drawable.mask_heart));
			layer4.setIndex(2);
			this.layers.add(layer4);
		}
		/**布局5:右边一个竖的，左边上下两个*/
		{
			// The right half spans the full height. The left half is split at h*0.5: the lower
			// piece is added second and the upper piece third. At 800x600 the lower-left piece
			// covers y 300 to 600.
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0.5f,h*1), 
					new PointF(w*1f,h*1), 
					new PointF(w*1f,h*0), 
					new PointF(w*0.5f,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0f,h*1), 
					new PointF(w*0.5f,h*1), 
					new PointF(w*0.5f,h*0.5f), 
					new PointF(w*0f,h*0.5f)
			});
			points.add(new PointF[]{
					new PointF(w*0f,h*0.5f), 
					new PointF(w*0f,h*0), 
					new PointF(w*0.5f,h*0), 
					new PointF(w*0.5f,h*0.5f)
			});
			MaskLayer layer5=new MaskLayer(points);
			this.layers.add(layer5);
		}
		/**布局6:最底层是左右二分,中间区域用六边形遮一下*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0f,h*0), 
					new PointF(w*0f,h*1f), 
					new PointF(w*0.5f,h*1f), 
					new PointF(w*0.5f,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0.5f,h*0), 
					new PointF(w*0.5f,h*1), 
					new PointF(w*1f,h*1), 
					new PointF(w*1f,h*0)
			});
			// Same centre square as the other overlay presets, here laid over a left/right split
			// rather than a top/bottom one.
			points.add(new PointF[]{
					new PointF(w*0.2f,h*0.2f), 
					new PointF(w*0.2f,h*0.8f), 
					new PointF(w*0.8f,h*0.8f), 
					new PointF(w*0.8f,h*0.2f)
			});
			MaskLayer layer6=new MaskLayer(points);
			// Index 2 here and in setIndex below both refer to the centre square, matching the
			// pattern used in the circle and heart blocks.
			layer6.decorations.add(new IntSize(2, R.drawable.mask_hexagon));
			layer6.setIndex(2);
			this.layers.add(layer6);
		}
		/**布局7:右边一个宽的，左边三分之一宽上下两个*/
		{
			// The right piece covers two thirds of the width. With w=900 it spans about 300 to
			// 900, and the left third is split at half the height.
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0.3333333f,h*1), 
					new PointF(w*1f,h*1), 
					new PointF(w*1f,h*0), 
					new PointF(w*0.3333333f,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0f,h*1), 
					new PointF(w*0.3333333f,h*1), 
					new PointF(w*0.3333333f,h*0.5f), 
					new PointF(w*0f,h*0.5f)
			});
			points.add(new PointF[]{
					new PointF(w*0f,h*0.5f), 
					new PointF(w*0f,h*0), 
					new PointF(w*0.3333333f,h*0), 
					new PointF(w*0.3333333f,h*0.5f)
			});
			MaskLayer layer7=new MaskLayer(points);
			this.layers.add(layer7);
		}
		/**布局8:最底层是左右二分,中间区域用圆形盖一下*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0f,h*0), 
					new PointF(w*0f,h*1f), 
					new PointF(w*0.5f,h*1f), 
					new PointF(w*0.5f,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0.5f,h*0), 
					new PointF(w*0.5f,h*1), 
					new PointF(w*1f,h*1), 
					new PointF(w*1f,h*0)
			});
			// The geometry is identical to the hexagon preset over a left/right split; only the
			// drawable attached below differs.
			points.add(new PointF[]{
					new PointF(w*0.2f,h*0.2f), 
					new PointF(w*0.2f,h*0.8f), 
					new PointF(w*0.8f,h*0.8f), 
					new PointF(w*0.8f,h*0.2f)
			});
			MaskLayer layer8=new MaskLayer(points);
			layer8.decorations.add(new IntSize(2,R.drawable.mask_circle));
			layer8.setIndex(2);
			this.layers.add(layer8);
		}
		/**布局9:上中二一*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0.5f,h*1), 
					new PointF(w*1f,h*1), 
					new PointF(w*1f,h*0), 
					new PointF(w*0.5f,h*0)
			});
			// The left column is split at two thirds of the height. With h=900 the lower-left
			// piece covers about 600 to 900 and the upper-left piece 0 to 600.
			points.add(new PointF[]{
					new PointF(w*0f,h*1), 
					new PointF(w*0.5f,h*1), 
					new PointF(w*0.5f,h*0.6666667f), 
					new PointF(w*0f,h*0.6666667f)
			});
			points.add(new PointF[]{
					new PointF(w*0f,h*0.6666667f), 
					new PointF(w*0f,h*0), 
					new PointF(w*0.5f,h*0), 
					new PointF(w*0.5f,h*0.6666667f)
			});
			MaskLayer layer9=new MaskLayer(points);
			this.layers.add(layer9);
		}
		/**布局10:最底层式横向二分,上面一层将横向二分的两边挖掉,中心区域只要有一个就行*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0,h*0), 
					new PointF(w*0,h*0.5f), 
					new PointF(w*1,h*0.5f), 
					new PointF(w*1,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0,h*0.5f), 
					new PointF(w*0,h*1), 
					new PointF(w*1,h*1), 
					new PointF(w*1,h*0.5f)
			});
			// The centre rectangle spans 60% of the width and half the height; at 1000x800 it runs
			// from (200,200) to (800,600).
			float mLeft=0.2f;
			float mRight=0.8f;
			float mTop=0.25f;
			float mBottom=0.75f;
			points.add(new PointF[]{
					new PointF(w*mLeft,h*mTop), 
					new PointF(w*mLeft,h*mBottom), 
					new PointF(w*mRight,h*mBottom), 
					new PointF(w*mRight,h*mTop)
			});
			MaskLayer layer10=new MaskLayer(points);
			// Position 2 is singled out with no decoration, so the centre rectangle is marked only
			// by setIndex.
			layer10.setIndex(2);
			this.layers.add(layer10);
		}
		/**布局11:右边一个竖的，左边上下两个*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			// The heading wording matches the earlier right-column preset, but the split here is
			// at two thirds: the right column is about a third wide, and the left part is divided
			// at h*0.5.
			points.add(new PointF[]{//右边
					new PointF(w*0.6666667f,h*1), 
					new PointF(w*1,h*1), 
					new PointF(w*1,h*0), 
					new PointF(w*0.6666667f,h*0)
			});
			// This quad covers the lower left part, from h*0.5 to h. The next quad covers the
			// upper left, from 0 to h*0.5.
			points.add(new PointF[]{//左边
					new PointF(w*0,h*1), 
					new PointF(w*0.6666667f,h*1), 
					new PointF(w*0.6666667f,h*0.5f), 
					new PointF(w*0,h*0.5f)
			});
			points.add(new PointF[]{//上面
					new PointF(w*0f,h*0.5f), 
					new PointF(w*0,h*0), 
					new PointF(w*0.6666667f,h*0), 
					new PointF(w*0.6666667f,h*0.5f)
			});
			MaskLayer layer11=new MaskLayer(points);
			this.layers.add(layer11);
		}
		/**布局12:L图(下中二一)*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			// The full-height left half comes first at position 0. The right half follows as an
			// upper quad and then a lower quad, both split at h*0.5.
			points.add(new PointF[]{
					new PointF(w*0,h*1), 
					new PointF(w*0.5f,h*1), 
					new PointF(w*0.5f,h*0), 
					new PointF(w*0,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0.5f,h*0), 
					new PointF(w*0.5f,h*0.5f), 
					new PointF(w*1,h*0.5f), 
					new PointF(w*1,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0.5f,h*0.5f), 
					new PointF(w*0.5f,h*1), 
					new PointF(w*1,h*1), 
					new PointF(w*1,h*0.5f)
			});
			MaskLayer layer12=new MaskLayer(points);
			this.layers.add(layer12);
		}
		/**布局13:最底层是左右二分,中间部分再盖一个矩形*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0,h*0), 
					new PointF(w*0,h*1), 
					new PointF(w*0.5f,h*1), 
					new PointF(w*0.5f,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0.5f,h*0), 
					new PointF(w*0.5f,h*1), 
					new PointF(w*1f,h*1), 
					new PointF(w*1f,h*0)
			});
			// The centre rectangle uses the same fractions as the earlier single-centre preset,
			// 0.2 to 0.8 across and 0.25 to 0.75 down, but sits over a left/right split.
			points.add(new PointF[]{
					new PointF(w*0.2f,h*0.25f), 
					new PointF(w*0.2f,h*0.75f), 
					new PointF(w*0.8f,h*0.75f), 
					new PointF(w*0.8f,h*0.25f)
			});
			MaskLayer layer13=new MaskLayer(points);
			// As in the other overlay blocks, 2 is the position of the centre rectangle within
			// points.
			layer13.setIndex(2);
			this.layers.add(layer13);
		}
		/**布局14:左边三分之一宽一个竖的，右边上下两个*/
		{
			// The left third spans the full height. With w=900 the two right pieces each cover
			// about 300 to 900 across, split at half the height.
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{//左
					new PointF(w*0,h*1), 
					new PointF(w*0.3333333f,h*1), 
					new PointF(w*0.3333333f,h*0), 
					new PointF(w*0,h*0)
			});
			points.add(new PointF[]{//右上
					new PointF(w*0.3333333f,h*0), 
					new PointF(w*0.3333333f,h*0.5f), 
					new PointF(w*1,h*0.5f), 
					new PointF(w*1,h*0)
			});
			points.add(new PointF[]{//右下
					new PointF(w*0.3333333f,h*0.5f), 
					new PointF(w*0.3333333f,h*1), 
					new PointF(w*1,h*1), 
					new PointF(w*1,h*0.5f)
			});
			MaskLayer layer13=new MaskLayer(points);
			this.layers.add(layer13);
		}
		/**布局15:左边三分之二宽一个竖的，右边上下两个*/
		{
			// Mirror of the block above, with the divider at two thirds. With w=900 the tall left
			// piece spans about 0 to 600.
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{//左
					new PointF(w*0,h*1), 
					new PointF(w*0.6666667f,h*1), 
					new PointF(w*0.6666667f,h*0), 
					new PointF(w*0,h*0)
			});
			points.add(new PointF[]{//右上
					new PointF(w*0.6666667f,h*0), 
					new PointF(w*0.6666667f,h*0.5f), 
					new PointF(w*1,h*0.5f), 
					new PointF(w*1,h*0)
			});
			points.add(new PointF[]{//右下
					new PointF(w*0.6666667f,h*0.5f), 
					new PointF(w*0.6666667f,h*1), 
					new PointF(w*1,h*1), 
					new PointF(w*1,h*0.5f)
			});
			
			MaskLayer layer14=new MaskLayer(points);
			this.layers.add(layer14);
		}
		/**布局16:上中下三等分*/
		{
			// Three full-width bands whose shared edges use the same literals, so adjacent bands
			// meet exactly. With h=900 they cover about 0 to 300, 300 to 600 and 600 to 900.
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{
					new PointF(w*0,h*0.3333333f), 
					new PointF(w*1,h*0.3333333f), 
					new PointF(w*1,h*0), 
					new PointF(w*0,h*0)
			});
			points.add(new PointF[]{
					new PointF(w*0,h*0.6666667f), 
					new PointF(w*0,h*0.3333333f), 
					new PointF(w*1,h*0.3333333f), 
					new PointF(w*1,h*0.6666667f)
			});
			points.add(new PointF[]{
					new PointF(w*0,h*1), 
					new PointF(w*0,h*0.6666667f), 
					new PointF(w*1,h*0.6666667f), 
					new PointF(w*1,h*1)
			});
			MaskLayer layer15=new MaskLayer(points);
			this.layers.add(layer15);
		}
		/**布局17：上边一个宽的，下边两个窄的，上宽下窄*/
		{
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			// The top strip takes a third of the height; with h=900 it ends near 300, and the two
			// lower quads share the remaining 600, split at half the width.
			float mTop=0.3333333f;//把上下一份为三
			points.add(new PointF[]{
					new PointF(w*0,h*mTop),
					new PointF(w*1,h*mTop),
					new PointF(w*1,h*0),
					new PointF(w*0,h*0)
			});
			// Both lower quads use the same mTop value for their upper edge and meet at w*0.5. The
			// strip above therefore closes them with no gap.
			points.add(new PointF[]{
					new PointF(w*0,h*1),
					new PointF(w*0.5f,h*1),
					new PointF(w*0.5f,h*mTop),
					new PointF(w*0,h*mTop)
			});
			points.add(new PointF[]{
					new PointF(w*0.5f,h*1),
					new PointF(w*1,h*1),
					new PointF(w*1,h*mTop),
					new PointF(w*0.5f,h*mTop)
			});
			MaskLayer layer17=new MaskLayer(points);
			this.layers.add(layer17);
		}
		/**布局18：上边左右两个，下边一个宽的，上窄下宽*/
		{
			ArrayList<PointF[]>points=new ArrayList<PointF[]>();
			// The wide lower half is added first, so it sits at position 0. The two upper quarters
			// follow at positions 1 and 2.
			points.add(new PointF[]{//下
					new PointF(w*0,h*1),
					new PointF(w*1,h*1),
					new PointF(w*1,h*0.5f),
					new PointF(w*0,h*0.5f)
			});
			points.add(new PointF[]{//上左
					new PointF(w*0,h*0.5f),
					new PointF(w*0,h*0),
					new PointF(w*0.5f,h*0),
					new PointF(w*0.5f,h*0.5f)
			});
			points.add(new PointF[]{//上右
					new PointF(w*0.5f,h*0),
					new PointF(w*1,h*0),
					new PointF(w*1,h*0.5f),
					new PointF(w*0.5f,h*0.5f)
			});
			MaskLayer layer18=new MaskLayer(points);
			this.layers.add(layer18);
		}
		/**布局19：中间一个一毛条，上下两个宽的*/
		{
			ArrayList<PointF[]>points=new ArrayList<PointF[]>();
			// The middle band takes half the height rather than a third: with h=1000 the bands are
			// 0–250, 250–750 and 750–1000.
			float top=0.25f;
			float bottom=0.75f;
			points.add(new PointF[]{//上
					new PointF(w*0,h*top),
					new PointF(w*1,h*top),
					new PointF(w*1,h*0),
					new PointF(w*0,h*0)
			});
			// The middle band sits at position 1, between the upper band at 0 and the lower band
			// at 2.
			points.add(new PointF[]{//中间
					new PointF(w*0,h*bottom),
					new PointF(w*0,h*top),
					new PointF(w*1,h*top),
					new PointF(w*1,h*bottom)
			});
			points.add(new PointF[]{//下
					new PointF(w*0,h*1),
					new PointF(w*0,h*bottom),
					new PointF(w*1,h*bottom),
					new PointF(w*1,h*1)
			});
			MaskLayer layer19=new MaskLayer(points);
			this.layers.add(layer19);
		}
		/**布局20：下边一个宽的，上面左右平分*/
		{
			// The upper pair gets two thirds of the height; with h=900 the split line falls near
			// 600.
			float top=0.6666667f;
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			// The wide lower piece comes first at position 0 and takes the bottom third. With
			// h=900 it covers about 600 to 900.
			points.add(new PointF[]{//下
					new PointF(w*0,h*1),
					new PointF(w*1,h*1),
					new PointF(w*1,h*top),
					new PointF(w*0,h*top)
			});
			points.add(new PointF[]{//上左
					new PointF(w*0,h*top),
					new PointF(w*0,h*0),
					new PointF(w*0.5f,h*0),
					new PointF(w*0.5f,h*top)
			});
			points.add(new PointF[]{//上右
					new PointF(w*0.5f,h*0),
					new PointF(w*1,h*0),
					new PointF(w*1,h*top),
					new PointF(w*0.5f,h*top)
			});
			MaskLayer layer20=new MaskLayer(points);
			this.layers.add(layer20);
		}
		/**布局21：下边一个宽的，上面左右平分，上窄下宽*/
		{
			// Same arrangement as the block above, but split at one third, so here the bottom quad
			// is the taller one.
			float top=0.3333333f;
			ArrayList<PointF[]> points=new ArrayList<PointF[]>();
			points.add(new PointF[]{//下
					new PointF(w*0,h*1),
					new PointF(w*1,h*1),
					new PointF(w*1,h*top),
					new PointF(w*0,h*top)
			});
			points.add(new PointF[]{//上左
					new PointF(w*0,h*top),
					new PointF(w*0,h*0),
					new PointF(w*0.5f,h*0),
					new PointF(w*0.5f,h*top)
			});
			points.add(new PointF[]{//上右
					new PointF(w*0.5f,h*0),
					new PointF(w*1,h*0),
					new PointF(w*1,h*top),
					new PointF(w*0.5f,h*top)
			});
			// With top at one third and h=900, the upper pair ends near 300 and the wide bottom
			// piece covers 300 to 900. This last append makes it the final entry in layers.
			MaskLayer layer21=new MaskLayer(points);
			this.layers.add(layer21);
		}
	}
}
