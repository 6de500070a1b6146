{"views": [
  {"type": "Panel", "name": "pnlBackground", "left": 0, "top": 0, "width": "100%", "height": "100%", "color": "#FF2A303F"},
  {"type": "Label", "name": "btnHome", "left": 10, "top": 15, "width": 40, "height": 40, "text": "\ue88a", "textColor": "#FFFFFFFF", "textSize": 26, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
  {"type": "Label", "name": "lblHome", "left": 50, "top": 15, "width": 70, "height": 40, "text": "Home", "textColor": "#FFFFFFFF", "textSize": 16, "gravity": "left|center_vertical", "event": "btnHome"},
  {"type": "ImageView", "name": "ImageView2", "left": 0, "top": 17, "width": 36, "height": 36, "color": "#FF36FFE4"},
  {"type": "HorizontalScrollView", "name": "svModules", "left": 0, "top": 70, "width": "100%", "height": 80, "inner": 770},
  {"type": "ScrollView", "name": "sv1", "left": 0, "top": 150, "width": "100%", "height": "83%"}
]}
