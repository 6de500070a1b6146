{"views": [
  {"type": "Panel", "name": "pnlToast", "left": 40, "top": "80%", "width": 331, "height": 60, "color": "#E6000000", "children": [
    {"type": "Label", "name": "lblCaption", "left": 10, "top": 0, "width": 311, "height": 60, "textColor": "#FFFFFFFF", "textSize": 15, "gravity": "center"}
  ]}
]}
