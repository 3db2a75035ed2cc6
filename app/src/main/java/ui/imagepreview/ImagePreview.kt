/*
 * Draws a tappable row, 48 dp tall, that shows a motion's image, title and description. The image
 * is loaded with Coil's AsyncImage and cropped into a 40 dp circle inside a 48 dp ImageFrame. The
 * text column sits to the right of the image with 8 dp of horizontal padding. onClick fires from a
 * tap anywhere on the row.
 */
package ui.imagepreview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.i
import androidx.compose.material3.l
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.motion.model.MotionFeed.CollageActionHandler
import theme.ContentTextColor
import ui.components.ImageFrame

@Composable
fun MotionImageButton(
  modifier: Modifier = Modifier,
  motion: CollageActionHandler,
  onClick: () -> Unit) {
  // RoundedCornerShape(20) means 20 percent of the shorter side, so at 48 dp height each corner is
  // about 9.6 dp. clip comes before clickable so that the press ripple is drawn inside those
  // corners.
  Row(
    modifier = modifier
      .height(48.dp)
      .wrapContentWidth()
      .clip(shape = RoundedCornerShape(20))
      .clickable { onClick() },
    verticalAlignment = Alignment.CenterVertically,
  ) {

    ImageFrame(Modifier.size(48.dp)) {
      // ContentScale.Crop fills the whole 40 dp circle, cutting off whichever side of a non-square
      // image overflows.
      AsyncImage(
        model = motion.image,
        contentDescription = "Current composition image",
        modifier = Modifier
          .size(40.dp)
          .clip(CircleShape),
        contentScale = ContentScale.Crop,
      )
    }

    Column(
      modifier = Modifier.padding(horizontal = 8.dp),
      verticalArrangement = Arrangement.Center,
    ) {

      // The title adds SemiBold weight on top of style i, while the description below uses style l
      // unchanged.
      Text(
        text = motion.title,
        color = ContentTextColor,
        style = MaterialTheme.typography.i.copy(fontWeight = FontWeight.SemiBold),
      )

      Text(
        text = motion.description,
        color = ContentTextColor,
        style = MaterialTheme.typography.l,
      )
    }
  }
}
